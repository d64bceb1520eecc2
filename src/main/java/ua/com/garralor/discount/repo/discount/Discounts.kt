/*
 * A snapshot of discounts with its update time and hash.
 */
package ua.com.garralor.discount.repo.discount

data class Discounts(
    val discounts: List<Discount>,
    val updatedAt: Long,
    val hash: String
)
