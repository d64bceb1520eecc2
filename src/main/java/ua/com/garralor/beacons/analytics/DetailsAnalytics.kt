/*
 * Logs events from the offer details screen. The origin passed when a promo is opened is
 * remembered, and it decides which add-to-cart event name is used later.
 */
package ua.com.garralor.beacons.analytics

import ua.com.garralor.beacons.repo.ModuleRepo
import ua.com.garralor.common.di.provider.StoreProvider

class DetailsAnalytics(
    moduleRepo: ModuleRepo,
    storeProvider: StoreProvider,
) : BeaconsAnalytics(
    moduleRepo = moduleRepo,
    storeProvider = storeProvider,
) {

    /**
     * Nothing clears this value; it stays until the next logPromoOpened and is null until the
     * first one.
     */
    private var eventOrigin: EventOrigin? = null

    fun logRemoveFromCart(offerId: Int) {
        logEvent(
            eventType = "SpecPrice_RemoveFromCart_FromDetails",
            offerId = offerId,
            withPrice = true,
        )
    }

    fun logAddToCart(offerId: Int) {
        // For example, after logPromoOpened(5, Push), logAddToCart sends SpecPrices_PushInCart;
        // any other origin, or no origin, sends SpecPrices_AddToCartFromDetails.
        val eventName = when (eventOrigin) {
            EventOrigin.Push -> "SpecPrices_PushInCart"
            else -> "SpecPrices_AddToCartFromDetails"
        }
        logEvent(
            eventType = eventName,
            offerId = offerId,
            withPrice = true,
        )
    }

    fun logPromoOpened(offerId: Int, eventOrigin: EventOrigin) {
        this.eventOrigin = eventOrigin
        // Cart and Search origins are still stored but send no open event.
        when (eventOrigin) {
            EventOrigin.Push -> "SpecPrices_PushOpen"
            EventOrigin.List -> "SpecPrices_PromoListOpened"
            EventOrigin.Received -> "SpecPrices_PromoReceivedOpened"
            else -> null
        }?.let {
            logEvent(eventType = it, offerId = offerId)
        }
    }
}
