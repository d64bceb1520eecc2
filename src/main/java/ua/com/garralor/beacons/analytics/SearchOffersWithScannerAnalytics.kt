/*
 * Logs adding an offer found with the scanner to the cart; the bundle gets the price only if the
 * repo has one.
 */
package ua.com.garralor.beacons.analytics

import ua.com.garralor.beacons.repo.ModuleRepo
import ua.com.garralor.common.di.provider.StoreProvider

class SearchOffersWithScannerAnalytics(
    moduleRepo: ModuleRepo,
    storeProvider: StoreProvider,
) : BeaconsAnalytics(
    moduleRepo = moduleRepo,
    storeProvider = storeProvider,
) {

    fun logAddToCart(offerId: Int) {
        logEvent(
            eventType = "SpecPrice_AddToCart_FromScanner",
            offerId = offerId,
            withPrice = true,
        )
    }
}
