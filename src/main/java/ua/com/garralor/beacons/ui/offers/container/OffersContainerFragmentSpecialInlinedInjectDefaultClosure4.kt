/*
 * Looks up Localize in the Koin root scope on each call, reaching Koin through the given component
 * callbacks rather than through a stored container.
 */
package ua.com.garralor.beacons.ui.offers.container

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import ua.tortevio.core.ui.localize.Localize

class OffersContainerFragmentSpecialInlinedInjectDefaultClosure4(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Localize {

    override fun invoke(): Localize {
        // The qualifier and parameters are passed through as given, and null for either leaves
        // Koin's default lookup.
        return callbacks.getKoin().scopeRegistry.rootScope.get(Localize::class, qualifier, parameters)
    }
}
