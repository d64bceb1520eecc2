/*
 * Holds display strings for one offer's details together with the source Offer; oldPrice,
 * discountPercent and cashback may be null, and both Settings flags default to true.
 */
package ua.com.garralor.beacons.ui.offers

import ua.com.garralor.beacons.repo.Offer

data class OfferDetailsModel(
    val id: Int,
    val title: String,
    val price: String,
    val oldPrice: String?,
    val discountPercent: String?,
    val image: String,
    val barcode: String,
    val description: String,
    val cashback: String?,
    override val isAddToPlanerActive: Boolean = true,
    override val isShowOnMapActive: Boolean = true,
    val offer: Offer

) : Settings
