/*
 * Holds one page of products decoded by kotlinx.serialization, mapping the JSON keys totalCount,
 * products and expireCache onto differently named properties.
 */
package ua.com.garralor.valsarex.repo.offers.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ua.com.garralor.valsarex.repo.common.remote.filters.FiltersResponse
import ua.com.garralor.valsarex.repo.products.remote.endpoint.ProductResponse

/**
 * Every property is nullable and defaults to null, so a response that omits any key, or sends it
 * as null, still decodes.
 */
@Serializable
data class GetProductsPageResponse(
    @SerialName("totalCount")
    val totalSize: Int? = null,

    @SerialName("products")
    val items: List<ProductResponse>? = null,

    @SerialName("filters")
    val filters: FiltersResponse? = null,

    @SerialName("hash")
    val hash: String? = null,

    @SerialName("expireCache")
    val expireAfter: Int? = null
)
