/*
 * Navigation events from promo details: go back, or share a promo's id and deep link.
 */
package ua.com.garralor.valsarex.ui.promo.detail

import ua.com.garralor.common.sdk.Link

sealed class PromoDetailsNav {
    data object Back : PromoDetailsNav()
    data class ToShare(val promoId: String, val deepLink: Link) : PromoDetailsNav()
}
