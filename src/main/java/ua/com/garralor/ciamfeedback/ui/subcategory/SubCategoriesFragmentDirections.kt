/*
 * Builds the navigation action from the sub-categories screen to feedback. The action carries both
 * ids as Long Bundle entries keyed by their property names, and the companion factory returns it
 * typed as NavDirections.
 */
package ua.com.garralor.ciamfeedback.ui.subcategory

import android.os.Bundle
import androidx.navigation.NavDirections
import ua.com.garralor.ciamfeedback.R

abstract class SubCategoriesFragmentDirections private constructor() {

    data class ToFeedback(
        val categoryId: Long,
        val subCategoryId: Long
    ) : NavDirections {

        override val actionId: Int get() = R.id.toFeedback

        /**
         * The getter builds a fresh Bundle on each read, so no two callers share or mutate one
         * instance.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putLong("categoryId", categoryId)
                putLong("subCategoryId", subCategoryId)
            }
    }

    companion object {

        @JvmStatic
        fun toFeedback(categoryId: Long, subCategoryId: Long): NavDirections =
            ToFeedback(
                categoryId,
                subCategoryId
            )
    }
}
