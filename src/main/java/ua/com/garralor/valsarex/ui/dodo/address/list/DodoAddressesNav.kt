/*
 * Navigation events the address list screen can emit; some carry callbacks for the receiver to
 * invoke after the user confirms.
 */
package ua.com.garralor.valsarex.ui.dodo.address.list

import android.os.Bundle
import ua.com.garralor.common.di.provider.ShopId

sealed class DodoAddressesNav {
    data class SetActiveShopRestart(val shopId: ShopId) : DodoAddressesNav()

    data object Back : DodoAddressesNav()
    data class To(val actionId: Int, val bundle: Bundle?) : DodoAddressesNav()
    data class ToConfirmDelete(val confirm: () -> Unit) : DodoAddressesNav()
}
