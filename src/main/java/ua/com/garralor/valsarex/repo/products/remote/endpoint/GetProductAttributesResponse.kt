/*
 * Serializable product-attributes response with a cache hash, an expiry read from the expireCache
 * key, and the attributes.
 */
package ua.com.garralor.valsarex.repo.products.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetProductAttributesResponse(
        val hash: String? = null,
        @SerialName("expireCache")
        val expireAfter: Int? = null,
        val attributes: List<ProductAttributeResponse>? = null
)
