/*
 * When invoked, resolves Localize from the root Koin scope reached through the given
 * ComponentCallbacks, forwarding the optional qualifier and parameter factory. Each call repeats
 * the lookup; whether the instance is shared depends on the Koin declaration.
 */
package ua.com.garralor.valsarex.ui.payment.proccess

import android.content.ComponentCallbacks
import kotlin.jvm.functions.Function0
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.tortevio.core.ui.localize.Localize

class PaymentFragmentSpecialInlinedInjectDefaultClosure2(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<Localize> {
    override fun invoke(): Localize {
        return componentCallbacks.getKoin().scopeRegistry.rootScope.get(clazz = Localize::class, qualifier, parameters)
    }
}
