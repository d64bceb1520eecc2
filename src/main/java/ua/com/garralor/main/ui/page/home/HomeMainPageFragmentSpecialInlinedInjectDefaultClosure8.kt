/*
 * Resolves a SurveyProvider on demand from the Koin scope of the given component, passing the
 * stored qualifier and parameters along.
 */
package ua.com.garralor.main.ui.page.home

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.common.di.provider.SurveyProvider

class HomeMainPageFragmentSpecialInlinedInjectDefaultClosure8(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> SurveyProvider {
    /**
     * No result is cached here, so whether repeated calls share an instance depends on how the
     * definition is declared in Koin.
     */
    override fun invoke(): SurveyProvider =
        callbacks.getKoinScope().get(qualifier, parameters)
}
