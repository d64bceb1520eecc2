/*
 * Pairs one catalog's hash and update time with its discounts, which may be null.
 */
package ua.com.garralor.discount.catalog.repo.local.db

data class DiscountsWithInfo(
    val hash: String,
    val catalogId: Int,
    val updatedAt: Long,
    val discounts: List<DiscountEntity>?,
)
