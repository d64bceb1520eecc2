package ua.com.garralor.survey

import androidx.compose.runtime.Composable
import ua.com.garralor.common.di.provider.SurveyProvider
import ua.com.garralor.survey.ui.prompt.Prompt as SurveyPrompt

class SurveyProviderImpl : SurveyProvider {

    @Composable
    override fun Prompt() = SurveyPrompt()
}
