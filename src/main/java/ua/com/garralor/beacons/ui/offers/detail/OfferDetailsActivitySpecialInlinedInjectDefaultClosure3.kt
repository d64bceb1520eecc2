/*
 * Resolves a MainProvider from the Koin root scope reached through the given ComponentCallbacks,
 * performing the lookup on every invoke, so construction itself never touches the container.
 */
package ua.com.garralor.beacons.ui.offers.detail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.common.di.provider.MainProvider

class OfferDetailsActivitySpecialInlinedInjectDefaultClosure3(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> MainProvider {
    override fun invoke(): MainProvider {
        // Qualifier and parameters may both be null and are forwarded unchanged.
        return callbacks.getKoin().scopeRegistry.rootScope.get(MainProvider::class, qualifier, parameters)
    }
}
