package ua.com.garralor.valsarex.ui.product.list

import ua.com.garralor.common.sdk.Link
import ua.com.garralor.valsarex.common.filters.FiltersResolver

/**
 * Where a product list sends the user: its filters, a product, the sort picker or a banner's link.
 */
sealed class ProductsNav {
    data class ToFilters(val resolver: FiltersResolver) : ProductsNav()
    data class ToProduct(val article: String) : ProductsNav()
    data class ToSortTypes(val selectedId: Int?) : ProductsNav()
    data class ToViewLink(val link: Link) : ProductsNav()
}
