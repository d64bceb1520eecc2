/*
 * Rebuilds the feedback screen's navigation arguments from a Bundle, reading two required long
 * values and throwing when either key is absent.
 */
package ua.com.garralor.ciamfeedback.ui.feedback

import android.os.Bundle
import androidx.navigation.NavArgs

data class FeedbackFragmentArgs(
    val categoryId: Long,
    val subCategoryId : Long
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle : Bundle) : FeedbackFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = FeedbackFragmentArgs::class.java.classLoader
            val __categoryId : Long?
            if (bundle.containsKey("categoryId")) {
                // containsKey is checked first because getLong returns 0 for a missing key, which
                // would hide an absent argument.
                __categoryId = bundle.getLong("categoryId")
            } else {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
            val __subCategoryId : Long?
            if (bundle.containsKey("subCategoryId")) {
                __subCategoryId = bundle.getLong("subCategoryId")
            } else {
                throw IllegalArgumentException("Required argument \"subCategoryId\" is missing and does not have an android:defaultValue")
            }
            return FeedbackFragmentArgs(__categoryId , __subCategoryId)
        }
    }
}
