/*
 * Resolves StoreProvider from the Koin scope of the given component only when invoked, so
 * construction performs no lookup.
 */
package ua.com.garralor.selfscan.ui.home

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.common.di.provider.StoreProvider

class HomeFragmentSpecialInlinedInjectDefaultClosure3(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> StoreProvider {
    /**
     * Qualifier and parameters pass through unchanged, and a missing matching definition throws
     * here.
     */
    override fun invoke(): StoreProvider =
        callbacks.getKoinScope().get(StoreProvider::class, qualifier, parameters)
}
