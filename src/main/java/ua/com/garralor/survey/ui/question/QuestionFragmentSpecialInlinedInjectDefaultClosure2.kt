/*
 * Supplies SurveyAnalytics by resolving it from the Koin scope of the given component, with the
 * optional qualifier and parameters; each invoke does a fresh lookup, and nothing is resolved at
 * construction.
 */
package ua.com.garralor.survey.ui.question

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.survey.analytics.SurveyAnalytics

class QuestionFragmentSpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> SurveyAnalytics {
    override fun invoke(): SurveyAnalytics = callbacks.getKoinScope().get(SurveyAnalytics::class, qualifier, parameters)
}
