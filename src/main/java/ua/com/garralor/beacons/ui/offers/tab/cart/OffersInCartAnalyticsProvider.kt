/*
 * Resolves InCartOffersAnalytics from Koin's root scope on every call, reaching Koin through the
 * given component and forwarding the optional qualifier and parameter supplier unchanged.
 */
package ua.com.garralor.beacons.ui.offers.tab.cart

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.beacons.analytics.InCartOffersAnalytics

class OffersInCartAnalyticsProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<InCartOffersAnalytics> by {
    callbacks.getKoin().scopeRegistry.rootScope.get<InCartOffersAnalytics>(
        InCartOffersAnalytics::class,
        qualifier,
        parameters
    )
}
