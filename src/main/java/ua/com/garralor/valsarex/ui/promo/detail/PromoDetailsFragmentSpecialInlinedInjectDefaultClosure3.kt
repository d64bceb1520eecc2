/*
 * Supplies a ShopRepo from the Koin scope bound to the captured ComponentCallbacks. The optional
 * qualifier and parameters are forwarded as given, and resolution happens anew on every invoke.
 */
package ua.com.garralor.valsarex.ui.promo.detail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.valsarex.repo.shop.ShopRepo

class PromoDetailsFragmentSpecialInlinedInjectDefaultClosure3(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?,
) : () -> ShopRepo {

    override fun invoke(): ShopRepo = callbacks.getKoinScope().get(qualifier, parameters)

}
