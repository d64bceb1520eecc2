/*
 * Closed set of navigation events for the main screen, so that an exhaustive when can handle every
 * case; some events carry data or callbacks that take an Activity.
 */
package ua.com.garralor.valsarex.ui.main

import android.app.Activity
import ua.com.garralor.valsarex.analytic.EventOrigin

sealed class MainNav {
    /**
     * Data class equality compares this lambda by reference.
     */
    data class ToAuth(val block: (Activity) -> Unit) : MainNav()
    data class ToConfirmShopChange(val name: String, val confirm: (Activity) -> Unit) : MainNav()

    data object ToCart : MainNav()
    data class ToProduct(val article: String, val eventOrigin: EventOrigin) : MainNav()

    data object ToSearch : MainNav()
    data object ToNavMenu : MainNav()
    data object ToExpressAddresses : MainNav()
    data object ToSelectCity : MainNav()
    data object ShopAlreadyActive : MainNav()
}
