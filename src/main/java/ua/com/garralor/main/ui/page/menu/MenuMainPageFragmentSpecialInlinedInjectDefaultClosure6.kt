/*
 * Lazily supplies StoreProvider: this object holds the lookup inputs and resolves the provider
 * only on invoke.
 */
package ua.com.garralor.main.ui.page.menu

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.common.di.provider.StoreProvider

class MenuMainPageFragmentSpecialInlinedInjectDefaultClosure6(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> StoreProvider {

    /**
     * Looks the provider up in the Koin scope of the stored ComponentCallbacks on every call; a
     * missing definition throws.
     */
    override fun invoke(): StoreProvider {
        return componentCallbacks.getKoinScope().get(StoreProvider::class, qualifier, parameters)
    }
}
