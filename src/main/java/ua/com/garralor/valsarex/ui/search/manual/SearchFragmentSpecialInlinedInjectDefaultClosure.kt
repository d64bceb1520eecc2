/*
 * Resolves ModuleAnalytics from the Koin scope of the given component each time it is invoked,
 * passing the optional qualifier and parameters through. Nothing is cached here, so whether the
 * same instance comes back depends on the Koin definition.
 */
package ua.com.garralor.valsarex.ui.search.manual

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import ua.com.garralor.valsarex.analytic.ModuleAnalytics

public class SearchFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ModuleAnalytics {
    override fun invoke(): ModuleAnalytics = callbacks
        .getKoinScope()
        .get(ModuleAnalytics::class, qualifier, parameters)
}
