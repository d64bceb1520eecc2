package ua.com.garralor.products.ui.search

import ua.com.garralor.common.sdk.Category
import ua.com.garralor.common.sdk.ProductInfo
import ua.com.garralor.products.repo.Keyword
import ua.com.garralor.products.repo.RawKeyword
import ua.com.garralor.products.ui.search.adapter.SearchItem
import ua.com.garralor.products.ui.search.adapter.ViewType

/**
 * Keyword names are upper-cased here, so every name the list holds, compares and returns is the
 * upper-case form.
 */
private fun RawKeyword.toKeyword(category: Category) =
    Keyword(keywordName.uppercase(), popularPosition, category)

internal fun SearchItem.toProductInfo(): ProductInfo? {
    return keyword?.let {
        ProductInfo(modelNum = it.keywordName, categoryId = it.category.id)
    }
}

/**
 * Keywords whose categoryId matches no category are dropped, not shown.
 */
internal fun List<RawKeyword>.toSearchItems(categories: List<Category>): List<SearchItem> {
    var category: Category? = null

    // Only the previous lookup is cached, so input grouped by category does one search per run,
    // not one per keyword.
    return mapNotNull {
        // Look up the category only when it differs from the previous keyword's one
        if (category?.id != it.categoryId) {
            category = categories.find { category ->
                category.id == it.categoryId
            }
        }
        category?.let { category ->
            SearchItem(
                keyword = it.toKeyword(category),
                type = ViewType.KEYWORD
            )
        }
    }
}
