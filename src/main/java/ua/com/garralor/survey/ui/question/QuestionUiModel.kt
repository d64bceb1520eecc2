/*
 * Holds one render state for QuestionFragment: the values it displays plus the callbacks it wires
 * to the number views, the comment field and the send button.
 */
package ua.com.garralor.survey.ui.question

data class QuestionUiModel(
    val question: String,
    val number: Int?,
    val onNumberChanged: (Int) -> Unit,
    val onCommentChanged: (String) -> Unit,
    val commentHint: String,
    val commentError: String?,
    val onSend: () -> Unit,
    val isSendEnabled: Boolean,
    val isSending: Boolean
)
