/*
 * Lazily supplies ModuleAnalytics from the Koin scope of the given ComponentCallbacks.
 * Construction only stores its arguments, and every invoke performs a scope lookup, passing the
 * nullable qualifier and parameter producer straight to Koin.
 */
package ua.com.garralor.valsarex.ui.home

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.valsarex.analytic.ModuleAnalytics

class HomeFragmentSpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ModuleAnalytics {
    override fun invoke(): ModuleAnalytics =
        callbacks.getKoinScope().get(ModuleAnalytics::class, qualifier, parameters)


}
