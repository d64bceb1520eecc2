/*
 * Resolves an OfferActionsHandler from the Koin root scope reached through the given
 * ComponentCallbacks; the lookup runs each time invoke is called, not when the object is created.
 */
package ua.com.garralor.beacons.ui.offers.detail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.beacons.ui.offers.OfferActionsHandler

class OfferDetailsActivitySpecialInlinedInjectDefaultClosure4(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> OfferActionsHandler {
    override fun invoke(): OfferActionsHandler {
        // Qualifier and parameters may both be null and are forwarded as they are.
        return callbacks.getKoin().scopeRegistry.rootScope.get(OfferActionsHandler::class, qualifier, parameters)
    }
}
