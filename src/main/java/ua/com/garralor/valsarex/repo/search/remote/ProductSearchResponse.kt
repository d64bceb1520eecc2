package ua.com.garralor.valsarex.repo.search.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ua.com.garralor.valsarex.repo.common.remote.filters.FiltersResponse
import ua.com.garralor.valsarex.repo.products.remote.endpoint.ProductResponse

/** A product of the quick search. */
@Serializable
data class ProductSearchResponse(
    val article: String,
    val name: String,
    val image: String? = null,
    val type: String = "",
    val price: Double? = null,
    val adult: Boolean = false,
)

/** search/v1/products: one page of the products found, with the filters that apply to them. */
@Serializable
data class ProductsSearchResponse(
    @SerialName("totalCount") val totalSize: Int? = null,
    @SerialName("products") val items: List<ProductResponse>? = null,
    val filters: FiltersResponse? = null,
)
