/*
 * Supplies a Localize instance when invoked. It gets the Koin instance from the given
 * ComponentCallbacks, then resolves Localize from that instance's root scope, passing the optional
 * qualifier and parameter definition through.
 */
package ua.com.garralor.valsarex.ui.payment.success

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ua.tortevio.core.ui.localize.Localize

class PaymentSuccessFragmentSpecialInlinedInjectDefaultClosure3(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val function: ParametersDefinition?,
) : kotlin.jvm.functions.Function0<Localize> {
    override fun invoke(): Localize {
        return callbacks.getKoin().scopeRegistry.rootScope.get<Localize>(Localize::class, qualifier, function)
    }
}
