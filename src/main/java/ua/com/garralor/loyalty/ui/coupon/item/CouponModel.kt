/*
 * Holds the display-ready fields for one coupon's detail screen, with an optional image.
 */
package ua.com.garralor.loyalty.ui.coupon.item

import ua.com.garralor.loyalty.ui.coupon.shared.CouponImage

data class CouponModel(
    val number: String,
    val title: String,
    val desc: String,
    val value: String,
    val image: CouponImage?,
    val expireAt: String
)
