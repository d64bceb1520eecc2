/*
 * Fills the SurveyProvider slot with a Prompt that emits nothing.
 */
package ua.com.garralor.common.di.provider

import androidx.compose.runtime.Composable

object SurveyProviderStub : SurveyProvider {

    @Composable
    override fun Prompt() = Unit
}
