/*
 * Shared base for the offer analytics classes. It follows the selected store id from a flow and
 * builds event bundles with store, category, offer id and an optional price. Subclasses call
 * logEvent for events tied to an offer, or sendEvent directly for events about the store only.
 */
package ua.com.garralor.beacons.analytics

import android.os.Bundle

import kotlinx.coroutines.launch

import ua.com.garralor.beacons.repo.ModuleRepo
import ua.com.garralor.common.analytics.AnalyticsManager
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.util.coroutines.observeForever

abstract class BeaconsAnalytics(
    private val moduleRepo: ModuleRepo,
    storeProvider: StoreProvider,
) : AnalyticsManager() {

    /**
     * Last seen store id; it is null while no store is selected.
     */
    protected var storeId: Int? = null

    init {
        storeProvider.selectedStoreFlow.observeForever {
            storeId = it?.id
        }
    }

    protected fun Bundle.withCategory(categoryUuid: String?): Bundle = apply {
        categoryUuid?.let { putString("CategoryID", categoryUuid) }
    }

    protected fun Bundle.withStatus(status: Boolean?): Bundle = apply {
        status?.let { putBoolean("Status", status) }
    }

    protected fun logEvent(eventType: String, offerId: Int, withPrice: Boolean = false) {
        // This runs in analyticsScope, so the repo lookups and the read of storeId happen when the
        // coroutine runs, not when logEvent is called.
        analyticsScope.launch {
            sendEvent(
                eventType,
                Bundle()
                    .withStore(storeId)
                    .withCategory(moduleRepo.getOfferCategoryId(offerId))
                    .apply {
                        putInt("RuleID", offerId)
                        // Price is added only when it was requested and the repo returns a value;
                        // otherwise the bundle has no Price key.
                        if (withPrice) moduleRepo.getOfferPrice(offerId)?.let { putInt("Price", it) }
                    }
            )
        }
    }

    fun logAddToPlaner(offerId: Int) {
        logEvent("SpecPrice_addTobuylist", offerId)
    }

    fun logShowOnMap(offerId: Int) {
        logEvent("SpecPrice_showOnMap", offerId)
    }
}
