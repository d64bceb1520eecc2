package ua.com.garralor.profile.ui.menu

import ua.com.garralor.common.R

private val CART_ICON_ID = R.drawable.ic_cart_dark
private val NOTIFICATION_ICON_ID = ua.com.garralor.profile.R.drawable.profile_ic_notifications

/**
 * Telegram's Android package name, used to check for or open the installed app.
 */
const val TELEGRAM_APP_ID = "org.telegram.messenger"
