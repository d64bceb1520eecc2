/*
 * Holds the display-ready strings and coupon type for a coupon details screen as one immutable
 * value.
 */
package ua.com.garralor.loyalty.ui.coupon.details

import ua.com.garralor.loyalty.repo.CouponType

/**
 * As a data class, equality and copy cover all eleven fields.
 */
data class CouponDetailsUiModel(
  val title: String,
  val subtitle: String,
  val description: String,
  val preview: String,
  val couponCode: String,
  val barcodeTip: String,
  val textSectionTitle: String,
  val textCodeCopied: String,
    val actualPreview: String,
    val actual: String,
    val type: CouponType
)
