/*
 * Defers the lookup of ModuleAnalytics until invoke runs. At that point it resolves the instance
 * from the Koin scope of the held ComponentCallbacks, passing the optional qualifier and parameter
 * supplier through unchanged.
 */
package ua.com.garralor.valsarex.ui.order.item

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import ua.com.garralor.valsarex.analytic.ModuleAnalytics

class OrderFragmentSpecialInlinedInjectDefaultClosure2(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ModuleAnalytics> {
    public override fun invoke(): ModuleAnalytics =
        thisInject.getKoinScope().get(ModuleAnalytics::class, qualifier, parameters)
}
