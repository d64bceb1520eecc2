package ua.com.garralor.ciamfeedback.ui.feedback

import ua.com.garralor.ciamfeedback.ui.CategoryModel

/**
 * Helper data class that wraps Model and ID for the outputting of data to View
 */
data class FeedbackCategoriesModel(
    val categories: List<CategoryModel>,
    val categoryId: Long?
)
