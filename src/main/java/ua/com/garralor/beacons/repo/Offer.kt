package ua.com.garralor.beacons.repo

import ua.tortevio.core.data.Money

/**
 * An offer's display values are computed once at construction from price, oldPrice, percent and
 * cashback, so copy() recomputes them.
 */
data class Offer(
        val id: Int,
        val title: String,
        val price: Int,
        val oldPrice: Int,
        val percent: String,
        val barcode: String,
        val barcodeReal: String,
        val description: String,
        val imageUrl: String,
        val isReceived: Boolean = false,
        val isInCart: Boolean = false,
        val isRead: Boolean = false,
        val row: String,
        val showInList: Boolean,
        val cashback: Money?) {

    // With a cashback the offer is shown at its old price and has no crossed-out price
    val fixedPrice: Money = Money(if (cashback == null) price else oldPrice)
    /**
     * A cashback offer has no crossed-out price, so fixedOldPrice is null whenever cashback is
     * set.
     */
    val fixedOldPrice: Money? = if (cashback == null) Money(oldPrice) else null
    /**
     * No discount label unless the price is below oldPrice, e.g. price 100 and oldPrice 100 gives
     * null.
     */
    val fixedPercent: String? = if (price >= oldPrice) null else percent
}
