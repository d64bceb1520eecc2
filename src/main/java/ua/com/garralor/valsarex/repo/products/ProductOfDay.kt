/*
 * Pairs a product DTO with its expireAt value.
 */
package ua.com.garralor.valsarex.repo.products

import ua.com.garralor.valsarex.repo.products.local.models.ProductDto

data class ProductOfDay(
    val product: ProductDto,
    val expireAt: Long,
)
