/*
 * Holds one survey reply: a question id, mark and text.
 */
package ua.com.garralor.survey.repo

data class Answer(
    val questionId: Int,
    val mark: Int,
    val text: String
)
