/*
 * Bundles a list of feedback category UI models with a category id that may be null.
 */
package ua.com.garralor.ciamfeedback.ui.feedback

import ua.com.garralor.ciamfeedback.ui.FeedbackCategoryUiModel

data class FeedbackCategoriesUiModel(
    val categories: List<FeedbackCategoryUiModel>,
    val categoryId: Long?
)
