package ua.com.garralor.valsarex.ui.product.details.variants

import ua.com.garralor.valsarex.repo.products.ProductVariant

/**
 * Every variant becomes a key, so variants with no value holding this article map to null rather
 * than being dropped.
 */
internal fun List<ProductVariant>.selection(article: String) = associateWith { variant ->
    variant.values.firstOrNull { article in it.articles }
}

// The first article shared by all selected values, if any.
val Map<ProductVariant, ProductVariant.Value?>.article get() = values
    .asSequence()
    .mapNotNull { it?.articles }
    .reduceOrNull(operation = Set<String>::intersect)
    ?.firstOrNull()
