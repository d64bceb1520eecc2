/*
 * Wraps a Koin root-scope lookup of ProductsProvider as a function, delaying resolution until the
 * first time a caller invokes it.
 */
package ua.com.garralor.main.ui.mainpage

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.common.di.provider.ProductsProvider

class MainPageFragmentSpecialInlinedInjectDefaultClosure7(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ProductsProvider {

    override operator fun invoke(): ProductsProvider {
        // Null qualifier means the unqualified definition; the parameters function, if present, is
        // evaluated by Koin while building the instance.
        return callbacks.getKoin().scopeRegistry.rootScope.get(
            ProductsProvider::class, qualifier, parameters
        )
    }
}
