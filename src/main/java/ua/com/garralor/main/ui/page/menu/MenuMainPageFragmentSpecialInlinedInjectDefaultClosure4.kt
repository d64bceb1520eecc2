/*
 * Lazily supplies DiscountCatalogProvider: the constructor only captures the lookup inputs, and
 * the lookup itself waits for the call.
 */
package ua.com.garralor.main.ui.page.menu

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.common.di.provider.DiscountCatalogProvider

class MenuMainPageFragmentSpecialInlinedInjectDefaultClosure4(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> DiscountCatalogProvider {

    /**
     * Resolves from the held component's Koin scope each time it is called, passing qualifier and
     * parameters as they are; it throws if nothing matches.
     */
    override fun invoke(): DiscountCatalogProvider {
        return componentCallbacks.getKoinScope().get(DiscountCatalogProvider::class, qualifier, parameters)
    }
}
