/*
 * Supplies a Localize on demand from Koin, found through the given component. Nothing is looked up
 * until invoke runs.
 */
package ua.com.garralor.valsarex.ui.payment.error

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.tortevio.core.ui.localize.Localize

class PaymentErrorFragmentSpecialInlinedInjectDefaultClosure4(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Localize {
    /**
     * Uses the root scope, not any scope tied to the component; qualifier and parameters pass
     * through unchanged.
     */
    override operator fun invoke(): Localize = callbacks.getKoin().scopeRegistry.rootScope.get(Localize::class, qualifier, parameters)
}
