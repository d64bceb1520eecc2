/*
 * Forwards each emitted model to render on the given fragment as a suspend callback.
 */
package ua.com.garralor.survey.ui.question

internal class QuestionFragmentSetUpObserversClosure(
    private val receiver: QuestionFragment
) : suspend (QuestionUiModel) -> Unit {
    override suspend operator fun invoke(model: QuestionUiModel) {
        receiver.render(model)
    }
}
