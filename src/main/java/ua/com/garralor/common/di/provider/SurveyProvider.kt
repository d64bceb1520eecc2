/*
 * Declares one composable slot, Prompt, for implementations to fill.
 */
package ua.com.garralor.common.di.provider

import androidx.compose.runtime.Composable

interface SurveyProvider {

    @Composable
    fun Prompt()
}
