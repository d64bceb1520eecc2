/*
 * Maps a repository Coupon to the details screen's UI model, copying its own fields and adding
 * localized labels and formatted validity dates.
 */
@file:JvmName("ModelsKt")

package ua.com.garralor.loyalty.ui.coupon.details

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.loyalty.R
import ua.com.garralor.loyalty.repo.Coupon
import ua.com.garralor.loyalty.ui.coupon.mapToActualDate

suspend fun Coupon.toCouponDetailsUiModel(localize: Localize): CouponDetailsUiModel {
  // The date text is built once and used twice: alone as actualPreview, and after the expires
  // label as actual.
  val dates = mapToActualDate(localize, dateFrom, dateTo)
  // description is the coupon's own text; preview is the localized text shown while its code is empty.
  return CouponDetailsUiModel(
    title = title,
    subtitle = subtitle,
    description = description,
    couponCode = couponCode,
    barcodeTip = localize(R.string.coupons_details_barcode_tip),
    textSectionTitle = localize(R.string.coupons_details_text_section_title),
    textCodeCopied = localize(R.string.coupons_details_code_copied),
    preview = localize(R.string.coupons_details_preview),
    actualPreview = dates,
    actual = localize(R.string.coupons_details_expires) + dates,
    type = type
  )
}
