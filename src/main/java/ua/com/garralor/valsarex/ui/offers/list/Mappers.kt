/*
 * Maps repository offers to OfferModel rows, pairing a localized cashback caption with each
 * offer's own cashback label.
 */
package ua.com.garralor.valsarex.ui.offers.list

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.offers.Offer

internal suspend fun List<Offer>.toOfferModels(
    localize: Localize
): List<OfferModel> = map { it.toOfferModel(localize) }

/**
 * The caption is resolved once per offer, so three offers mean three localize calls.
 */
internal suspend fun Offer.toOfferModel(localize: Localize) = OfferModel(
    id = id,
    title = title,
    imageUrl = image,
    cashbackLabel = localize(R.string.valsarex_offers_cashback),
    cashbackValue = cashback.label
)
