/*
 * Lists the navigation events: ToAll holds a query, ToCategory a category and ToProduct a product
 * article string.
 */
package ua.com.garralor.valsarex.ui.search.manual

import ua.com.garralor.valsarex.repo.categories.Category

sealed class SearchNav {
    data class ToAll(private val query: String) : SearchNav()
    data class ToCategory(val category: Category) : SearchNav()
    data class ToProduct(val article: String) : SearchNav()
}
