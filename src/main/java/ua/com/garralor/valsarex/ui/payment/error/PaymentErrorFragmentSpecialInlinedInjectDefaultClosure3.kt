/*
 * Supplies a ShopRepo on demand from Koin, found through the given component. Nothing is looked up
 * until invoke runs.
 */
package ua.com.garralor.valsarex.ui.payment.error

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.valsarex.repo.shop.ShopRepo

class PaymentErrorFragmentSpecialInlinedInjectDefaultClosure3(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ShopRepo {
    /**
     * Uses the root scope, not any scope tied to the component; qualifier and parameters pass
     * through unchanged.
     */
    override operator fun invoke(): ShopRepo = callbacks.getKoin().scopeRegistry.rootScope.get(ShopRepo::class, qualifier, parameters)
}
