/*
 * Logs adding a received offer to the cart, with store, category, offer id and the price when it
 * is available.
 */
package ua.com.garralor.beacons.analytics

import ua.com.garralor.beacons.repo.ModuleRepo
import ua.com.garralor.common.di.provider.StoreProvider

class ReceivedOffersAnalytics(
    moduleRepo: ModuleRepo,
    storeProvider: StoreProvider,
) : BeaconsAnalytics(
    moduleRepo = moduleRepo,
    storeProvider = storeProvider,
) {

    fun logAddToCart(offerId: Int) {
        logEvent(
            eventType = "SpecPrices_AddToCartFromReceived",
            offerId = offerId,
            withPrice = true,
        )
    }
}
