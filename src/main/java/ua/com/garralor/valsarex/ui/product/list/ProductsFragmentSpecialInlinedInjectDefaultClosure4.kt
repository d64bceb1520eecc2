/*
 * Each invocation asks the component callbacks' Koin scope for a ShopRepo, handing over the
 * optional qualifier and parameters as given; nothing is cached here, so the binding decides
 * sharing.
 */
package ua.com.garralor.valsarex.ui.product.list

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.valsarex.repo.shop.ShopRepo

class ProductsFragmentSpecialInlinedInjectDefaultClosure4(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ShopRepo {
    override fun invoke(): ShopRepo {
        return callbacks.getKoinScope().get(
            clazz = ShopRepo::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
