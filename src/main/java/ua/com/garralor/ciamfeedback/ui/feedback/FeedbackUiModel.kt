/*
 * Holds one immutable snapshot of a feedback form's selections and text entries.
 */
package ua.com.garralor.ciamfeedback.ui.feedback

import ua.com.garralor.ciamfeedback.ui.FeedbackCategoryUiModel
import ua.com.garralor.ciamfeedback.ui.FeedbackSubCategoryUiModel
import ua.com.garralor.common.sdk.Gender

/**
 * Null selections mean nothing was chosen yet, while the text fields can never be null.
 */
data class FeedbackUiModel(
    val gender: Gender?,
    val category: FeedbackCategoryUiModel?,
    val subCategory: FeedbackSubCategoryUiModel?,
    val name: String,
    val email: String,
    val phone: String,
    val surname: String,
    val topic: String,
    val message: String
)
