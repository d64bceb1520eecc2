/*
 * When invoked, resolves McAnalytics from the root Koin scope reached through the given
 * ComponentCallbacks, passing along the optional qualifier and parameter factory. Each call asks
 * Koin again; whether the same instance comes back depends on how McAnalytics is declared.
 */
package ua.com.garralor.valsarex.ui.payment.proccess

import android.content.ComponentCallbacks
import kotlin.jvm.functions.Function0
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.valsarex.analytic.McAnalytics

class PaymentFragmentSpecialInlinedInjectDefaultClosure(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<McAnalytics> {
    override fun invoke(): McAnalytics {
        return componentCallbacks.getKoin().scopeRegistry.rootScope.get(clazz = McAnalytics::class, qualifier, parameters)
    }
}
