/*
 * Cart uses the imported common R; notification uses the fully qualified main package R.
 */
package ua.com.garralor.main.ui.page.menu

import ua.com.garralor.common.R

internal val ICON_ID_CART = R.drawable.ic_cart_dark

internal val ICON_ID_NOTIFICATION = ua.com.garralor.main.R.drawable.main_page_menu_notifications
