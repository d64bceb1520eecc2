/*
 * Pairs the sub-category choices with the selected id, null when none, and text shown for no
 * selection.
 */
package ua.com.garralor.ciamfeedback.ui.feedback

import ua.com.garralor.ciamfeedback.ui.SubCategoryModel

internal data class FeedbackSubCategoriesModel(
    val subCategories: List<SubCategoryModel>,
    val subCategoryId: Long?,
    val subCategoryNotSelectedText: String
)
