/*
 * Looks up an OfferActionsHandler in the Koin root scope each time it is invoked, using the Koin
 * instance reached from the stored component callbacks together with the stored qualifier and
 * optional parameters supplier.
 */
package ua.com.garralor.beacons.ui.offers.search.manual

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import ua.com.garralor.beacons.ui.offers.OfferActionsHandler

class SearchActivitySpecialInlinedInjectDefaultClosure4(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> OfferActionsHandler {

    override fun invoke(): OfferActionsHandler {
        // The parameters supplier is passed on without being called here.
        return callbacks.getKoin().scopeRegistry.rootScope.get(
            OfferActionsHandler::class,
            qualifier,
            parameters
        )
    }
}
