/*
 * Resolves a StoreProvider from the component's Koin scope on every invoke, so it can serve as the
 * initializer of a lazy holder.
 */
package ua.com.garralor.main.ui.page.home

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.common.di.provider.StoreProvider

class HomeMainPageFragmentSpecialInlinedInjectDefaultClosure3(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> StoreProvider {
    /**
     * The stored qualifier selects among several StoreProvider definitions, and the parameters
     * lambda supplies any values the definition needs.
     */
    override fun invoke(): StoreProvider =
        callbacks.getKoinScope().get(qualifier, parameters)
}
