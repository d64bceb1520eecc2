/*
 * Immutable data holder for an in-stock offer: text fields, image and barcode strings, plus the
 * Offer itself.
 */
package ua.com.garralor.beacons.ui.offers

import ua.com.garralor.beacons.repo.Offer

data class OfferInStockModel(
    val id: Int,
    val title: String,
    val price: String,
    val oldPrice: String?,
    val discountPercent: String?,
    val image: String,
    val barcode: String,
    val cashback: String?,
    val offer: Offer
)
