/*
 * Converts offers between the domain Offer model and local OfferEntity rows. On write the cashback
 * is split into separate value and type fields, and on read it is rebuilt from them.
 */
package ua.com.garralor.valsarex.repo.offers.local.mapper

import ua.com.garralor.valsarex.repo.offers.Cashback
import ua.com.garralor.valsarex.repo.offers.Offer
import ua.com.garralor.valsarex.repo.offers.local.entity.OfferEntity

internal fun List<Offer>.toOfferEntities(): List<OfferEntity> = map { it.toOfferEntity() }

private fun Offer.toOfferEntity() = OfferEntity(
    id = id,
    title = title,
    description = desc,
    cashbackValue = cashback.value,
    cashbackType = cashback.type,
    imageUrl = image,
)

/**
 * Rebuilds the cashback from the stored type and value through Cashback.get, whereas the remote
 * mapper uses getOrNull and drops the offer instead.
 */
internal fun OfferEntity.toOffer() = Offer(
    id = id,
    title = title,
    desc = description,
    image = imageUrl,
    cashback = Cashback.get(cashbackType, cashbackValue)
)
