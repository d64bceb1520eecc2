/*
 * Coupon record with the same nine fields as CouponResponse, all non-null here, so readers need no
 * null checks.
 */
package ua.com.garralor.loyalty.repo.local.db.entity

data class CouponEntity(
    val id: String,

    val title: String,

    val subtitle: String,

    val description: String,

    val imageUrl: String,

    val dateFrom: Long,

    val dateTo: Long,

    val couponCode: String,

    val type: String
)
