/*
 * Resolves Localize from Koin's root scope on each call, forwarding the optional qualifier and
 * parameter supplier; the result is typed as Any, so callers see it without its Localize type.
 */
package ua.com.garralor.beacons.ui.offers.tab.cart

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.tortevio.core.ui.localize.Localize

class OffersInCartLocalizeProvider(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?
        ) : Function0<Any> by {
    callbacks.getKoin().scopeRegistry.rootScope.get<Localize>(Localize::class, qualifier, parameters)
}
