/*
 * Holds the id and display strings for one coupon row.
 */
package ua.com.garralor.loyalty.ui.coupon.list

data class CouponUiModel(
    val id: String,
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    val actual: String,
)
