/*
 * Turns an ordered URL list into image entities for one article.
 */
package ua.com.garralor.valsarex.repo.products.local.entity

/**
 * The list index becomes sortOrder, and a null list gives an empty result.
 */
internal fun List<String>?.toProductImageEntities(article: String) =
    this?.mapIndexed { index, url -> ProductImageEntity(url, index, article) } ?: emptyList()
