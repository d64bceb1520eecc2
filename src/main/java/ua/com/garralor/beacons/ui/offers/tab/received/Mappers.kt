/*
 * Maps repository offers one-to-one into received-offer row models, formatting prices and cashback
 * as text and copying the same two feature flags onto every row.
 */
package ua.com.garralor.beacons.ui.offers.tab.received

import ua.com.garralor.beacons.repo.Offer

/**
 * Converts offers to [ReceivedOfferUiModel]s intended to be used in [ReceivedOffersController].
 */
fun List<Offer>.toReceivedOfferModels(
        isAddToPlannerEnabled: Boolean,
        isShowOnMapEnabled: Boolean
) = map { it.toReceivedOfferModel(isAddToPlannerEnabled, isShowOnMapEnabled) }

/**
 * A missing old price or discount becomes an empty string, while a missing cashback stays null;
 * the source offer is carried along on the model.
 */
private fun Offer.toReceivedOfferModel(
        isAddToPlannerEnabled: Boolean,
        isShowOnMapEnabled: Boolean
) = ReceivedOfferUiModel(
        id = this.id,
        title = this.title,
        price = this.fixedPrice.format(),
        oldPrice = this.fixedOldPrice?.format() ?: "",
        discountPercent = this.fixedPercent ?: "",
        image = this.imageUrl,
        isRead = this.isRead,
        isInCart = this.isInCart,
        cashback = this.cashback?.format(),
        isAddToPlanerActive = isAddToPlannerEnabled,
        isShowOnMapActive = isShowOnMapEnabled,
        offer = this
)
