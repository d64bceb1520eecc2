/*
 * On every invoke, fetches a MainProvider from the Koin scope bound to the given component
 * callbacks, with the optional qualifier and parameters passed straight through; instance reuse is
 * decided by the Koin definition, not here.
 */
package ua.com.garralor.valsarex.ui.product.list

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.common.di.provider.MainProvider

class ProductsFragmentSpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?

) : () -> MainProvider {
    override fun invoke(): MainProvider {
        return callbacks.getKoinScope().get(
            clazz = MainProvider::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
