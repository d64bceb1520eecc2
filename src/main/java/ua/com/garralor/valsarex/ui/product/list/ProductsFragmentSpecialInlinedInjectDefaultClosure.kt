/*
 * Looks up a Localize in the Koin scope of the given component callbacks each time it is invoked,
 * passing on the optional qualifier and parameter producer; whether repeated calls return one
 * instance depends on how Localize is declared.
 */
package ua.com.garralor.valsarex.ui.product.list

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.tortevio.core.ui.localize.Localize

class ProductsFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Localize {
    override fun invoke(): Localize {
        return callbacks.getKoinScope().get(
            clazz = Localize::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
