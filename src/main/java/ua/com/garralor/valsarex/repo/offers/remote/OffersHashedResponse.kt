/*
 * Holds the server's offers-list JSON: hash, expireCache, count and offers map to renamed
 * properties, and each field defaults to null when its key is absent.
 */
package ua.com.garralor.valsarex.repo.offers.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OffersHashedResponse(
    @SerialName("hash")
    val hash: String? = null,

    @SerialName("expireCache")
    val expireAfter: Int? = null,

    @SerialName("count")
    val totalCount: Int? = null,

    @SerialName("offers")
    val offers: List<OfferResponse>? = null
)
