/*
 * Maps repository products and categories to search screen models. Each model carries a closure
 * that passes the item's article or id to the caller's callback.
 */
package ua.com.garralor.valsarex.ui.search.manual

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight

import ua.com.garralor.valsarex.repo.categories.Category
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.ui.product.composable.price.PricesModel
import ua.com.garralor.valsarex.ui.product.composable.price.toPricesModel

fun List<Product>.toSearchProductModels(
    query: String,
    onClick: (article: String) -> Unit
): List<SearchProductModel> = map { product ->
    val image = product.image
    val name = buildAnnotatedString {
        append(product.name)
        // The search is case-insensitive and finds only the first match, turning -1 into null. For
        // example, name "Green Tea" with query "tea" is bolded from 6 to 9. An empty query matches
        // at 0, giving an empty range.
        val rangeStart = product.name.indexOf(query, 0, true).takeUnless((-1)::equals)
        if (rangeStart != null) {
            addStyle(
                SpanStyle(fontWeight = FontWeight.Medium),
                rangeStart,
                rangeStart + query.length
            )
        }
    }
    // The price stays null when the product has none.
    val price: PricesModel? = product.price?.toPricesModel()
    val action = { onClick(product.article) }
    SearchProductModel(name, image, price, action)
}

fun List<Category>.toSearchCategoryModels(onClick: (id: Int) -> Unit): List<SearchCategoryModel> =
    map { category ->
        val image = category.image
        val name = category.title
        val action = { onClick(category.id) }
        SearchCategoryModel(name, image, action)
    }
