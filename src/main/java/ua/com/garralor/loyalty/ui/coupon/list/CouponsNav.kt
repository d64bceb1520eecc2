/*
 * One-shot navigation events from the coupon list, here opening a tapped coupon.
 */
package ua.com.garralor.loyalty.ui.coupon.list

import ua.com.garralor.loyalty.repo.Coupon

sealed class CouponsNav {
    data class ToCoupon(val coupon: Coupon) : CouponsNav()
}
