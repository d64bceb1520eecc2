/*
 * Gives a no-argument function that resolves ReceivedOffersAnalytics from Koin, forwarding the
 * optional qualifier and parameter supplier unchanged.
 */
package ua.com.garralor.beacons.ui.offers.tab.received

import android.content.ComponentCallbacks
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.beacons.analytics.ReceivedOffersAnalytics

class ReceivedOffersFragmentSpecialInlinedInjectDefaultClosure2(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Lambda<ReceivedOffersAnalytics>(0), Function0<ReceivedOffersAnalytics> {

    override fun invoke(): ReceivedOffersAnalytics {
        // Resolves from the root scope, not a component-bound scope, so the component serves only
        // to reach the Koin instance.
        return thisInject.getKoin().scopeRegistry.rootScope.get<ReceivedOffersAnalytics>(
            clazz = ReceivedOffersAnalytics::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
