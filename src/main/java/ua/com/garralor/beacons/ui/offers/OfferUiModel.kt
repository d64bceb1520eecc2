/*
 * Immutable data holder for an offer with a cart flag, implementing Settings through constructor
 * properties.
 */
package ua.com.garralor.beacons.ui.offers

import ua.com.garralor.beacons.repo.Offer

data class OfferUiModel(
    val id: Int,
    val title: String,
    val price: String,
    val oldPrice: String?,
    val discountPercent: String?,
    val image: String,
    val isInCart: Boolean,
    val cashback: String?,
    override val isAddToPlanerActive: Boolean = true,
    override val isShowOnMapActive: Boolean = true,
    val offer: Offer
): Settings
