/*
 * Holds the state of one rating question with an optional comment and exposes it as a StateFlow of
 * QuestionUiModel. The model's callbacks write into the private number and comment fields, then
 * call update to recompute the hint, the error and whether sending is enabled. Localized strings
 * load asynchronously in init, so until then the hint and error texts are empty. onSend
 * revalidates first, then sends a single Answer and sets isSending for the duration of the
 * request. It then signals doneFlow on success or emits the error to messageFlow on failure.
 */
package ua.com.garralor.survey.ui.question

import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.R
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.sdk.toMessage
import ua.com.garralor.common.util.coroutines.MessageFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.common.util.coroutines.trigger
import ua.com.garralor.survey.analytics.SurveyAnalytics
import ua.com.garralor.survey.repo.Answer
import ua.com.garralor.survey.repo.ModuleRepo
import ua.com.garralor.survey.repo.Question

// Ratings in this range require a comment.
private val commentRequiredRange = 0..6

internal class QuestionViewModel(
    private val localize: Localize,
    private val question: Question,
    private val moduleRepo: ModuleRepo,
    private val analytics: SurveyAnalytics
) : BaseViewModel() {

    private var number: Int? = null
    private var comment = ""

    private var commentHint = ""
    private var emptyError = ""

    private fun makeCommentHint(): String {
        // A null number is not in the range, so no mark is added; for example, 4 gives "* " plus
        // the hint, while 7 gives the hint alone.
        val requiredMark = if (number in commentRequiredRange) "* " else ""
        return "$requiredMark$commentHint"
    }

    val modelFlow = MutableStateFlow(
        QuestionUiModel(
            question = question.text,
            number = null,
            onNumberChanged = { number ->
                this.number = number
                update()
            },
            onCommentChanged = { comment ->
                this.comment = comment
                update()
            },
            commentHint = "",
            commentError = null,
            onSend = ::onSend,
            isSendEnabled = false,
            isSending = false
        )
    )

    val doneFlow = NavFlow<Unit>()

    val messageFlow = MessageFlow()

    init {
        coroutineScope.launch {
            with(localize) {
                emptyError = invoke(R.string.validate_empty_error)

                commentHint = invoke(ua.com.garralor.survey.R.string.survey_question_comment_hint)
            }
            // Recomputes the model so the hint and error pick up the loaded strings, since any
            // earlier changes were built from empty ones.
            update()
        }
    }

    private fun onSend() {
        // Refreshes the model before checking it, so the error check sees the current number and
        // comment.
        update()
        if (modelFlow.value.hasErrors())
            return

        analytics.logSubmitSurvey()

        val answer = Answer(question.id, number!!, comment)
        coroutineScope.launch {
            modelFlow.update { it.copy(isSending = true) }
            moduleRepo.sendAnswers(listOf(answer)).apply {
                onSuccess {
                    doneFlow.trigger()
                }
                onFailure { error ->
                    messageFlow.tryEmit(error.toMessage())
                }
            }
            // Runs after either outcome, so the sending flag is cleared whether the request
            // succeeded or failed.
            modelFlow.update { it.copy(isSending = false) }
        }
    }

    private fun update() {
        modelFlow.update {
            it.copy(
                number = number,
                commentHint = makeCommentHint(),
                commentError = validate(number, comment),
                isSendEnabled = number != null
            )
        }
    }

    /**
     * Only a low rating with an empty comment is an error; for example, 3 with "" yields
     * emptyError, while 3 with text, 8 with "" or a null number yield null.
     */
    private fun validate(number: Int?, comment: String) = when {
        number != null && number in commentRequiredRange && comment.isEmpty() ->
            emptyError
        else -> null
    }
}
