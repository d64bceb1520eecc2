/*
 * Looks up a DetailsAnalytics instance in the root scope of the Koin container reached through the
 * given ComponentCallbacks; nothing is resolved when the object is built, only when invoke runs.
 */
package ua.com.garralor.beacons.ui.offers.detail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.beacons.analytics.DetailsAnalytics

class OfferDetailsActivitySpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> DetailsAnalytics {
    override fun invoke(): DetailsAnalytics {
        // Qualifier and parameters may both be null and are passed through as given.
        return callbacks.getKoin().scopeRegistry.rootScope.get(DetailsAnalytics::class, qualifier, parameters)
    }
}
