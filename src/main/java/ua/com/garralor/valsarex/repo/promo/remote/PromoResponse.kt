/*
 * Models one promo decoded from a remote response; only id and title are required, and the other
 * fields default to null.
 */
package ua.com.garralor.valsarex.repo.promo.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The keys "name" and "description" fill title and desc.
 */
@Serializable
data class PromoResponse(
        val id: String,
        @SerialName("name")
        val title: String,
        @SerialName("description")
        val desc: String? = null,
        val image: String? = null,
        val deepLink: String? = null,
        val fromDate: Long? = null,
        val toDate: Long? = null
)
