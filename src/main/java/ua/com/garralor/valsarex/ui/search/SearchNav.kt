/*
 * Navigation targets from search: all results for a query, one category, or one product by
 * article.
 */
package ua.com.garralor.valsarex.ui.search

import ua.com.garralor.valsarex.repo.categories.Category

sealed class SearchNav {

    data class ToAll(private val query: String) : SearchNav()

    data class ToCategory(val category: Category) : SearchNav()

    data class ToProduct(val article: String) : SearchNav()
}
