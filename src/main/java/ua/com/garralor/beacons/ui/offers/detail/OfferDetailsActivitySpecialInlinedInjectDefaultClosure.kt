/*
 * Looks up a Localize instance in the root scope of the Koin container reached through the given
 * ComponentCallbacks, doing the lookup anew on each invoke rather than at construction.
 */
package ua.com.garralor.beacons.ui.offers.detail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ua.tortevio.core.ui.localize.Localize

class OfferDetailsActivitySpecialInlinedInjectDefaultClosure(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Localize {
    override fun invoke(): Localize {
        // Qualifier and parameters may both be null and go to the lookup unchanged.
        return callbacks.getKoin().scopeRegistry.rootScope.get(Localize::class, qualifier, parameters)
    }
}
