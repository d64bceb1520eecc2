/*
 * Fixed set of notification channels, each pairing a channel id with a string resource for its
 * display name.
 */
package ua.com.garralor.valsarex.service.notification

import ua.com.garralor.valsarex.R

enum class NotificationChannel(val id: String, val nameId: Int) {
    Cart("valsarex_cart", R.string.valsarex_cart_channel_name),
    Order("valsarex_orders", R.string.valsarex_order_channel_name),
    Promo("valsarex_promo_content", R.string.valsarex_promotion_channel_name)
}
