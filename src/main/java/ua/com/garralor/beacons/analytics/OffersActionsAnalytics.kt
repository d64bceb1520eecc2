/*
 * Logs adding an offer to the cart from the offers list, including its price when the repo returns
 * one.
 */
package ua.com.garralor.beacons.analytics

import ua.com.garralor.beacons.repo.ModuleRepo
import ua.com.garralor.common.di.provider.StoreProvider

class OffersActionsAnalytics(
    moduleRepo: ModuleRepo,
    storeProvider: StoreProvider,
) : BeaconsAnalytics(
    moduleRepo = moduleRepo,
    storeProvider = storeProvider,
) {

    fun logAddToCart(offerId: Int) {
        logEvent(
            eventType = "SpecPrices_AddToCartFromList",
            offerId = offerId,
            withPrice = true,
        )
    }
}
