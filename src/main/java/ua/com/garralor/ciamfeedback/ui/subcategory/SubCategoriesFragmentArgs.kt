/*
 * Rebuilds the sub-categories screen's navigation arguments from a Bundle, where a categoryId
 * entry is required.
 */
package ua.com.garralor.ciamfeedback.ui.subcategory

import android.os.Bundle
import androidx.navigation.NavArgs

data class SubCategoriesFragmentArgs(
    val categoryId: Long
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): SubCategoriesFragmentArgs {
            bundle.classLoader = SubCategoriesFragmentArgs::class.java.classLoader

            // containsKey is checked first because getLong gives 0 for a missing key, which would
            // look like a real id; a missing key throws instead.
            return SubCategoriesFragmentArgs(
                if (bundle.containsKey("categoryId")
                ) bundle.getLong("categoryId")
                else throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            )
        }
    }
}
