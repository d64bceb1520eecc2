/*
 * Exposes whether the trigger service reports a pending survey; on submit, it asks that service
 * for a survey's question and emits a navigation event that carries it.
 */
package ua.com.garralor.survey.ui.prompt

import kotlinx.coroutines.flow.StateFlow
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.survey.service.SurveyTriggerService

internal class PromptViewModel(private val triggerService: SurveyTriggerService) : BaseViewModel() {
    val visibleFlow: StateFlow<Boolean> = triggerService.hasSurveyFlow
    val navFlow: ChannelFlow<PromptNav> = NavFlow<PromptNav>()

    fun submit() {
        // A null result means there is nothing to show, so no navigation event is emitted.
        val question = triggerService.consumeSurvey() ?: return
        navFlow.tryEmit(PromptNav.ToSurvey(question))
    }
}
