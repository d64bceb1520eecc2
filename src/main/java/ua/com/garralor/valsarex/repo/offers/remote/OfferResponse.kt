package ua.com.garralor.valsarex.repo.offers.remote

import kotlinx.serialization.Serializable

/** One personal offer of the list; every field may be missing (such offers are dropped when mapped). */
@Serializable
data class OfferResponse(
    val id: Int? = null,
    val title: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val cashback: CashbackResponse? = null,
)
