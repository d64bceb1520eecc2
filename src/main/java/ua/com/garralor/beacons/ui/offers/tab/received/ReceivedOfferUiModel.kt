package ua.com.garralor.beacons.ui.offers.tab.received

import ua.com.garralor.beacons.repo.Offer

/**
 * Contains all information about an offer. Intended to be used in [OfferEpoxyModel].
 */
data class ReceivedOfferUiModel(
        val id: Int,
        val title: String,
        val price: String,
        val oldPrice: String,
        val discountPercent: String,
        val image: String,
        val isRead: Boolean,
        val isInCart: Boolean,
        val cashback: String?,
        val isAddToPlanerActive: Boolean,
        val isShowOnMapActive: Boolean,
        val offer: Offer
)
