/*
 * Logs search-screen events. A received promo and an add to cart go through logEvent with the
 * offer's data, while the in-store event carries only the store id.
 */
package ua.com.garralor.beacons.analytics

import android.os.Bundle

import ua.com.garralor.beacons.repo.ModuleRepo
import ua.com.garralor.common.di.provider.StoreProvider

class SearchAnalytics(
    moduleRepo: ModuleRepo,
    storeProvider: StoreProvider,
) : BeaconsAnalytics(
    moduleRepo = moduleRepo,
    storeProvider = storeProvider,
) {

    fun logPromoReceived(offerId: Int) {
        logEvent("SpecPrices_PromoReceived", offerId)
    }

    fun logUserInStore() {
        sendEvent(
            "SpecPrices_UserInStore",
            Bundle().withStore(storeId),
        )
    }

    fun logAddToCart(offerId: Int) {
        logEvent("SpecPrice_AddToCart_FromSearch", offerId, withPrice = true)
    }
}
