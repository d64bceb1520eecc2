/*
 * Describes the promotions payload from the server: every field is nullable with a null default,
 * and two JSON keys are mapped to different property names.
 */
package ua.com.garralor.valsarex.repo.promo.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ua.com.garralor.valsarex.repo.common.remote.filters.FiltersResponse

@Serializable
data class PromosResponse(
        val promotions: List<PromoResponse>? = null,
        val filters: FiltersResponse? = null,
        @SerialName("count")
        val totalSize: Int? = null,
        val hash: String? = null,
        @SerialName("expireCache")
        val expireAfter: Int? = null
)
