/*
 * Each call looks up a StoreProvider from the Koin scope of the owning component, passing along
 * the optional qualifier and parameters factory unchanged.
 */
package ua.com.garralor.discount.catalog.ui.catalogs

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import ua.com.garralor.common.di.provider.StoreProvider

class CatalogsActivitySpecialInlinedInjectDefaultClosure2(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> StoreProvider {

    override fun invoke(): StoreProvider {
        // The lookup runs on every call, not at construction, so the scope and a matching
        // definition must exist by then, or Koin throws.
        return owner.getKoinScope()
            .get(clazz = StoreProvider::class, qualifier = qualifier, parameters = parameters)
    }
}
