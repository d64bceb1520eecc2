/*
 * Turns network offer responses into domain offers and wraps a hashed offer list into a cached
 * page. Mapping is per item, so a bad offer is skipped rather than failing the whole list.
 */
package ua.com.garralor.valsarex.repo.offers.remote

import ua.com.garralor.valsarex.repo.offers.Cashback
import ua.com.garralor.valsarex.repo.offers.Offer
import ua.com.garralor.valsarex.repo.cache.Cached
import ua.com.garralor.valsarex.repo.products.remote.Page

internal fun List<OfferResponse>.toOffers(): List<Offer> {
    return mapNotNull { it.toOffer() }
}

// Offers without an id, a title or a known cashback are dropped
fun OfferResponse.toOffer(): Offer? {
    val id: Int = id ?: return null
    val title: String = title ?: return null
    // A missing description becomes an empty string, while a missing id or title drops the offer.
    val desc: String = description ?: ""

    return Offer(
        id = id,
        image = imageUrl,
        title = title,
        desc = desc,
        cashback = Cashback.getOrNull(cashback?.type, cashback?.value) ?: return null,
    )
}

/**
 * Hash and expiry pass through unchanged; a null offer list gives an empty page, yet totalCount is
 * kept as sent, for example 12 with no offers.
 */
fun OffersHashedResponse.toOffersHashedPage(): Cached<Page<Offer>> {
    return Cached(
        hash = hash,
        expireAfter = expireAfter,
        data = Page(totalCount, offers?.toOffers() ?: emptyList()),
    )
}
