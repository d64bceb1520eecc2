/*
 * Turns a quick search reply into QuickSearchDto, keeping category ids and only products whose
 * type ProductType recognizes.
 */
package ua.com.garralor.valsarex.repo.search.remote

import ua.tortevio.core.data.Money
import ua.com.garralor.valsarex.repo.products.ProductType
import ua.com.garralor.valsarex.repo.search.QuickSearch

fun QuickSearchResponse.toQuickSearchDto(): QuickSearchDto? {
    // Null only when both lists are absent; a single missing list becomes empty.
    if (products == null && categories == null) return null
    return QuickSearchDto(
        products = products?.mapNotNull { it.toQuickSearchProduct() } ?: emptyList(),
        categoryIds = categories?.map { it.id } ?: emptyList(),
    )
}

private fun ProductSearchResponse.toQuickSearchProduct(): QuickSearch.Product? {
    val productType = ProductType.get(type) ?: return null
    // A missing price, or one that is zero or negative after toInt(), becomes null instead of
    // Money.
    val price = this.price?.toInt()?.takeIf { it > 0 }?.let { Money(it) }
    return QuickSearch.Product(
        article = article,
        name = name,
        image = image,
        type = productType,
        price = price,
        isAdult = adult,
    )
}
