/*
 * Carries the subcategory options, a nullable selected subcategory id, and the text shown when
 * nothing is selected.
 */
package ua.com.garralor.ciamfeedback.ui.feedback

import ua.com.garralor.ciamfeedback.ui.FeedbackSubCategoryUiModel

data class FeedbackSubCategoriesUiModel(
    val subCategories: List<FeedbackSubCategoryUiModel>,
    val subCategoryId: Long?,
    val subCategoryNotSelectedText: String,
)
