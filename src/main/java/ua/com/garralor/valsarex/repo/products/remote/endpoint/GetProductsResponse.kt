package ua.com.garralor.valsarex.repo.products.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A list of products in the short form (popular, sale, additional).
 */
@Serializable
data class GetProductsResponse(
    val hash: String? = null,
    @SerialName("expireCache") val expireAfter: Int? = null,
    val data: List<ProductResponse>? = null,
)
