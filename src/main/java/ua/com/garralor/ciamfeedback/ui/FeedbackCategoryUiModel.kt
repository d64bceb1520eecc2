/*
 * Displayable category whose toString yields only the title for text rendering.
 */
package ua.com.garralor.ciamfeedback.ui

data class FeedbackCategoryUiModel(
    val id: Long?,
    val title: String,
    val imageUrl: String
) {
    override fun toString(): String = title
}
