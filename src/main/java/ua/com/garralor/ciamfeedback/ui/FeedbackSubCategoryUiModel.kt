/*
 * Displayable subcategory whose toString yields only the title for text rendering.
 */
package ua.com.garralor.ciamfeedback.ui

data class FeedbackSubCategoryUiModel(
    val id: Long,
    val title: String
) {
    override fun toString(): String = title
}
