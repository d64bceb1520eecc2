/*
 * A question model counts as having errors only when its comment error is set.
 */
package ua.com.garralor.survey.ui.question

fun QuestionUiModel.hasErrors(): Boolean = commentError != null
