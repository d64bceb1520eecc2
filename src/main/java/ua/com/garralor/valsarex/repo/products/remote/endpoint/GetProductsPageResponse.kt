package ua.com.garralor.valsarex.repo.products.remote.endpoint

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One page of a category's products; totalSize counts all pages.
 */
@Serializable
data class GetProductsPageResponse(
    val hash: String? = null,
    @SerialName("expireCache") val expireAfter: Int? = null,
    val totalSize: Int? = null,
    val items: List<ProductResponse>? = null,
)
