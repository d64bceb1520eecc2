/*
 * Resolves a StoreProvider from the Koin scope of the given component, passing along the optional
 * qualifier and parameters factory.
 */
package ua.com.garralor.products.ui.search

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.common.di.provider.StoreProvider

class ProductsSearchFragmentSpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> StoreProvider {
    /**
     * Each call does a new scope lookup, and Koin's declaration of StoreProvider decides whether
     * the same instance comes back.
     */
    override fun invoke(): StoreProvider {
        return callbacks.getKoinScope()
            .get(clazz = StoreProvider::class, qualifier = qualifier, parameters = parameters)
    }
}
