/*
 * Navigation events from the prompt; ToSurvey carries the question to open.
 */
package ua.com.garralor.survey.ui.prompt

import ua.com.garralor.survey.repo.Question

sealed class PromptNav {
  data class ToSurvey(
    val question: Question,
  ) : PromptNav()
}
