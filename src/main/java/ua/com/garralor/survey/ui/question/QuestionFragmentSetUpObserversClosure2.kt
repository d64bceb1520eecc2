/*
 * Acts as a suspend callback that shows each emitted message on the given view; QuestionFragment
 * uses it for the view model's message flow.
 */
package ua.com.garralor.survey.ui.question

import android.view.View
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.Message

internal class QuestionFragmentSetUpObserversClosure2(
    private val view: View
) : suspend (Message) -> Unit {
    override suspend operator fun invoke(message: Message) {
        view.showMessage(message)
    }
}
