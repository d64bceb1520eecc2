/*
 * Closed set of navigation events, so a when over them can be exhaustive.
 */
package ua.com.garralor.valsarex.ui.express.address.list

sealed class ExpressAddressesNav {
    data class ToConfirmDelete(val confirm: () -> Unit) : ExpressAddressesNav()
    data object ToRestartApp : ExpressAddressesNav()
    data object ToBack : ExpressAddressesNav()
    /**
     * Carries a raw navigation action id.
     */
    data class To(val actionId: Int) : ExpressAddressesNav()
}
