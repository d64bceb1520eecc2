/*
 * Pairs a feedback category with the list of its subcategories.
 */
package ua.com.garralor.ciamfeedback.repo

data class FeedbackCategoryWithSubCategories(
    val category: FeedbackCategory,
    val subCategories: List<FeedbackSubCategory>,
)
