/*
 * Converts attribute rows to and from domain attributes, and merges rows from many articles into
 * variants. Saving sets sortOrder from list position. Loading keeps the input order and leaves
 * sortOrder out.
 */
@file:JvmName("ProductAttributeEntityKt")

package ua.com.garralor.valsarex.repo.products.local.entity

import ua.com.garralor.valsarex.repo.products.ProductAttribute
import ua.com.garralor.valsarex.repo.products.ProductVariant

fun List<ProductAttributeEntity>.toProductAttributes(): List<ProductAttribute> {
    return map { attribute ->
        ProductAttribute(
            code = attribute.code,
            label = attribute.title,
            value = attribute.value
        )
    }
}

fun List<ProductAttribute>.toProductAttributeEntities(article: String): List<ProductAttributeEntity> {
    // sortOrder is the list index, so attributes [color, size] saved for article A get 0 and 1.
    return mapIndexed { idx, attribute ->
        ProductAttributeEntity(
            code = attribute.code,
            value = attribute.value,
            title = attribute.label,
            sortOrder = idx,
            article = article
        )
    }
}

// Groups attributes by code and title, then collects the articles offering each value.
fun List<ProductAttributeEntity>.toProductVariants(): List<ProductVariant> {
    // The key is a ProductVariant with empty values, so grouping depends on data-class equality of
    // code and title; rows with the same code but a different title form separate variants.
    return groupBy { ProductVariant(it.code, it.title, emptyList()) }
        .map { (key, value) ->
            key.copy(values = value
                .groupBy { it.value }
                .map {
                    // toSet removes repeated articles, so rows (A, red), (B, red), (A, red) give
                    // Value(red, {A, B}).
                    val articles = it.value.map { s -> s.article }.toSet()
                    ProductVariant.Value(it.key, articles)
                }
            )
        }
}
