@file:JvmName("ModelsKt")

package ua.com.garralor.loyalty.ui.coupon.details

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.loyalty.R
import ua.com.garralor.loyalty.repo.Coupon
import ua.com.garralor.loyalty.ui.coupon.mapToActualDate

suspend fun Coupon.toCouponDetailsUiModel(localize: Localize): CouponDetailsUiModel {
  val dates = mapToActualDate(localize, dateFrom, dateTo)
  // image is filled from description, while description holds a localized preview string.
  return CouponDetailsUiModel(
    title = title,
    subtitle = subtitle,
    image = description,
    barcode = couponCode,
    tipTitle = localize(R.string.coupons_details_barcode_tip),
    copyTextTitle = localize(R.string.coupons_details_text_section_title),
    textCopiedMessage = localize(R.string.coupons_details_code_copied),
    description = localize(R.string.coupons_details_preview),
    couponDate = dates,
    couponExpiresTitle = localize(R.string.coupons_details_expires) + dates,
    type = type
  )
}
