/*
 * Resolves ModuleAnalytics from the Koin scope of the given ComponentCallbacks on every invoke,
 * forwarding the optional qualifier and parameters factory unchanged to the scope lookup.
 */
package ua.com.garralor.valsarex.ui.payment

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.valsarex.analytic.ModuleAnalytics

class PaymentActivitySpecialInlinedInjectDefaultClosure(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ModuleAnalytics {
    override fun invoke(): ModuleAnalytics =
        thisInject.getKoinScope().get(ModuleAnalytics::class, qualifier, parameters)
}
