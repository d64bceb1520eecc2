/*
 * Maps a repository Coupon to the detail-screen CouponModel. It copies the text fields, wraps any
 * image with the authenticated image loader, and formats the expiry date into a localized string.
 */
@file:JvmName("ModelsKt")

package ua.com.garralor.loyalty.ui.coupon.item

import coil3.ImageLoader
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.loyalty.R
import ua.com.garralor.loyalty.repo.Coupon
import ua.com.garralor.loyalty.ui.coupon.shared.CouponImage

suspend fun Coupon.toCouponModel(localize: Localize, authImageLoader: ImageLoader) = CouponModel(
    number = number,
    title = title,
    desc = desc,
    value = value,
    image = image?.let { image -> CouponImage(image, authImageLoader) },
    expireAt = localize(
        R.string.loyalty_coupon_expire_at,
        expireAt.format("dd.MM.yyyy")
    )
)
