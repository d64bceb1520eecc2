/*
 * Navigation events from promo details: going back, or sharing a deep link.
 */
package ua.com.garralor.valsarex.ui.promotions.detail

import ua.com.garralor.common.sdk.Link

sealed class PromoDetailsNav {
  data object Back : PromoDetailsNav()
  data class ToShare(val deeplink: Link) : PromoDetailsNav()
}
