/*
 * Logs removing an offer from the cart screen, with store, category and offer id, plus the price
 * when the repo knows it.
 */
package ua.com.garralor.beacons.analytics

import ua.com.garralor.beacons.repo.ModuleRepo
import ua.com.garralor.common.di.provider.StoreProvider

class InCartOffersAnalytics(
    moduleRepo: ModuleRepo,
    storeProvider: StoreProvider,
) : BeaconsAnalytics(
    moduleRepo = moduleRepo,
    storeProvider = storeProvider,
) {

    fun logRemoveFromCart(offerId: Int) {
        logEvent(
            eventType = "SpecPrice_RemoveFromCart_FromCart",
            offerId = offerId,
            withPrice = true,
        )
    }
}
