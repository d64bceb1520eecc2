/*
 * Holds one coupon row for the list: display text, an optional image, an issued flag and an
 * optional click action.
 */
package ua.com.garralor.loyalty.ui.coupon.list

import ua.com.garralor.loyalty.ui.coupon.shared.CouponImage

data class CouponModel(
    val title: String,
    val value: String,
    val image: CouponImage?,
    val expireAt: String,
    val issued: Boolean,
    val onClick: (() -> Unit)?
)
