package ua.com.garralor.valsarex.ui.review.add

/**
 * The review form: rating 1..5, the text and its error (null while none is shown).
 */
data class AddReviewUiModel(
    val isLoading: Boolean,
    val rating: Int,
    val review: String,
    val reviewError: String?,
)
