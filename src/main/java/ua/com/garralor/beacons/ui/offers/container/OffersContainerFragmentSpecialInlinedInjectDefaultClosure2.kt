/*
 * Looks up StoreProvider in the Koin root scope on each call, reaching Koin through the given
 * component callbacks rather than through a stored container.
 */
package ua.com.garralor.beacons.ui.offers.container

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import ua.com.garralor.common.di.provider.StoreProvider

class OffersContainerFragmentSpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> StoreProvider {

    override fun invoke(): StoreProvider {
        // The qualifier and parameters are passed through as given, and null for either leaves
        // Koin's default lookup for that type.
        return callbacks.getKoin().scopeRegistry.rootScope.get(StoreProvider::class, qualifier, parameters)
    }
}
