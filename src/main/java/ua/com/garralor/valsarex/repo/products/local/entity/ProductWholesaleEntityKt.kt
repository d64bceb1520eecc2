/*
 * Converts between Wholesale tiers and flat ProductWholesaleEntity rows under one article, storing
 * each price as its Money coins integer and rebuilding Money from it.
 */
@file:JvmName("ProductWholesaleEntityKt")

package ua.com.garralor.valsarex.repo.products.local.entity

import ua.tortevio.core.data.Money
import ua.com.garralor.valsarex.repo.products.Wholesale

fun List<Wholesale>.toProductWholesaleEntities(article: String): List<ProductWholesaleEntity> {
    return map { ProductWholesaleEntity(article, it.qty, it.value.coins) }
}

fun List<ProductWholesaleEntity>.toWholesales(): List<Wholesale> {
    return map { Wholesale(Money(it.price), it.qty) }
}
