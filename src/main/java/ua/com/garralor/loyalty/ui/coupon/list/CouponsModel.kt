/*
 * Screen state for the coupon list: refresh flag and action, mapped coupons and last fetch error.
 */
package ua.com.garralor.loyalty.ui.coupon.list

import kotlinx.collections.immutable.ImmutableList

data class CouponsModel(
    val refreshing: Boolean = false,
    val refresh: () -> Unit,
    val list: ImmutableList<CouponModel>? = null,
    val error: Exception? = null,
)
