/*
 * Maps a repository Product into the details screen's ProductModel, dropping empty discounts and
 * choosing which category label to show and what clicking it does.
 */
package ua.com.garralor.valsarex.ui.product.details

import ua.tortevio.core.ui.compose.theme.contentColor
import ua.tortevio.core.ui.compose.theme.strongColor
import ua.com.garralor.valsarex.repo.categories.Category
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.repo.products.format
import ua.com.garralor.valsarex.ui.product.orAvailable

/**
 * A null discount, or one of 0 or less, becomes null, so 15 shows as "15" and 0 shows nothing.
 * Badges are always null here.
 */
fun Product.toProductModel(
    category: Category?,
    onCategoryClick: (Category) -> Unit
) = ProductModel(
    article = article,
    rootArticle = rootArticle,
    name = name,
    stock = stock.orAvailable(),
    rating = rating,
    badges = null,
    discount = discount?.let { if (it > 0) it.toString() else null },
    additionalCashback = additionalCashback,
    rebate = prices?.rebate?.format(qty),
    category = (category ?: this.category)?.let {
        // An explicitly passed category wins over the product's own. The label uses contentColor
        // only when the caller supplied one and strongColor otherwise. The whole field stays null
        // when neither category exists.
        ProductCategoryModel(
            title = it.name,
            color = if (category != null) contentColor else strongColor
        ) {
            onCategoryClick(it)
        }
    }
)
