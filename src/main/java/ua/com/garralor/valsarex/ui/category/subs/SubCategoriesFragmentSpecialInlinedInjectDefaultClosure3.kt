/*
 * Yields ModuleAnalytics when invoked, repeating the lookup in the component's Koin scope with the
 * stored qualifier and parameters on every call.
 */
package ua.com.garralor.valsarex.ui.category.subs

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import ua.com.garralor.valsarex.analytic.ModuleAnalytics

class SubCategoriesFragmentSpecialInlinedInjectDefaultClosure3(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (ParametersDefinition)?
) : () -> ModuleAnalytics {
    override fun invoke(): ModuleAnalytics {
        return callbacks.getKoinScope().get(ModuleAnalytics::class, qualifier, parameters)
    }
}
