package ua.com.garralor.valsarex.repo.search

import kotlinx.serialization.Serializable
import ua.tortevio.core.data.Money
import ua.com.garralor.valsarex.repo.categories.Category
import ua.com.garralor.valsarex.repo.products.ProductType

/** The quick-search answer for a typed query: the matching categories and products. */
data class QuickSearch(
    val categories: List<Category>,
    val products: List<Product>,
) {
    @Serializable
    data class Product(
        val article: String,
        val name: String,
        val image: String?,
        val type: ProductType,
        val price: Money?,
        val isAdult: Boolean,
    )
}

/** A query the user searched, keyed by its text ([id]), with the time it was last searched. */
data class RecentSearchItem(
    val id: String,
    val lastSearchDate: Long,
)
