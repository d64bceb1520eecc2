/*
 * Sends two store-level events, user entry and search opening, each carrying only the current
 * store id.
 */
package ua.com.garralor.beacons.analytics

import android.os.Bundle

import ua.com.garralor.beacons.repo.ModuleRepo
import ua.com.garralor.common.di.provider.StoreProvider

class ContainerAnalytics(
    moduleRepo: ModuleRepo,
    storeProvider: StoreProvider,
) : BeaconsAnalytics(
    moduleRepo = moduleRepo,
    storeProvider = storeProvider,
) {

    fun logUserEnter() {
        // This is sent directly rather than through logEvent, so no offer lookup or coroutine is
        // involved.
        sendEvent(
            "SpecPrices_UserEnter",
            Bundle().withStore(storeId),
        )
    }

    fun logSearchOpen() {
        sendEvent(
            "SpecPrice_Search",
            Bundle().withStore(storeId),
        )
    }
}
