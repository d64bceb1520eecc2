/*
 * Maps badges to rows and back, moving label to title and back again. A null badge list saves as
 * an empty list of rows.
 */
@file:JvmName("ProductBadgeEntityKt")

package ua.com.garralor.valsarex.repo.products.local.entity

import ua.com.garralor.valsarex.repo.products.Badge

fun List<Badge>?.toProductBadgeEntities(article: String): List<ProductBadgeEntity> {
    return this?.map { ProductBadgeEntity(article = article, title = it.label, image = it.image) }.orEmpty()
}

fun List<ProductBadgeEntity>.toProductBadges(): List<Badge> {
    return map { Badge(image = it.image, label = it.title) }
}
