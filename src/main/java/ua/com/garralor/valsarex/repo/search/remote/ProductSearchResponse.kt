package ua.com.garralor.valsarex.repo.search.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A product of the quick search and of the search results page. */
@Serializable
data class ProductSearchResponse(
    val article: String,
    val name: String,
    val image: String? = null,
    val type: String = "",
    val price: Double? = null,
    val adult: Boolean = false,
)

/** search/v1/products: one page of products matching the query. */
@Serializable
data class ProductsSearchResponse(
    @SerialName("totalCount") val totalSize: Int? = null,
    @SerialName("products") val items: List<ProductSearchResponse>? = null,
)
