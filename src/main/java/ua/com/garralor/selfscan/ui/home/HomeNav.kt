/*
 * A closed set of home navigation events: each case carries only its target's data, and
 * ToRequestPermission carries a no-argument callback named granted.
 */
package ua.com.garralor.selfscan.ui.home

import ua.com.garralor.common.sdk.Store

sealed class HomeNav {
    object ToQrCode : HomeNav()
    object ToScan : HomeNav()
    data class ToCartOp(val storeId: Int) : HomeNav()
    data class ToSelectStore(val stores: List<Store>) : HomeNav()
    data class ToAlert(val title: String, val msg: String) : HomeNav()
    class ToRequestPermission(val granted: () -> Unit) : HomeNav()
}
