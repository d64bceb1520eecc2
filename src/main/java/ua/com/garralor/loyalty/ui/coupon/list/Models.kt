/*
 * Maps a repository Coupon into its list item model, formatting the expiry date as day.month.year
 * and allowing clicks only for issued coupons.
 */
package ua.com.garralor.loyalty.ui.coupon.list

import coil3.ImageLoader
import korlibs.time.Date
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.loyalty.R
import ua.com.garralor.loyalty.repo.Coupon
import ua.com.garralor.loyalty.repo.CouponStatus
import ua.com.garralor.loyalty.ui.coupon.shared.CouponImage

fun Coupon.toCouponModel(
    localize: Localize,
    authImageLoader: ImageLoader,
    onClick: () -> Unit,
): CouponModel {
    // Only Issued coupons count as available; any other status is shown as not issued and gets a
    // null click handler.
    val isAvailable = status == CouponStatus.Issued
    return CouponModel(
        title = title,
        value = value,
        image = image?.let { CouponImage(it, authImageLoader) },
        expireAt = localize(R.string.loyalty_coupon_expire_at, expireAt.format("dd.MM.yyyy")),
        issued = isAvailable,
        onClick = if (isAvailable) onClick else null,
    )
}
