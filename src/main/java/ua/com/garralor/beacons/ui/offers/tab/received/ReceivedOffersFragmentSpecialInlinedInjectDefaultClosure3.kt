/*
 * Gives a no-argument function that resolves OfferActionsHandler on each invoke from the root
 * scope of the Koin instance reached through the component. The optional qualifier and parameter
 * supplier are passed through as given, so a null qualifier selects the unqualified definition.
 */
package ua.com.garralor.beacons.ui.offers.tab.received

import android.content.ComponentCallbacks
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.beacons.ui.offers.OfferActionsHandler

class ReceivedOffersFragmentSpecialInlinedInjectDefaultClosure3(
    private val thisInject: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Lambda<OfferActionsHandler>(0), Function0<OfferActionsHandler> {

    override fun invoke(): OfferActionsHandler {
        return thisInject.getKoin().scopeRegistry.rootScope.get<OfferActionsHandler>(
            clazz = OfferActionsHandler::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
