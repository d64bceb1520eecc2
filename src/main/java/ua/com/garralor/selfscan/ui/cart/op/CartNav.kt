package ua.com.garralor.selfscan.ui.cart.op

/**
 * Where the cart choice leads: scanning, or the finish screen when the store's last shop was not
 * finished.
 */
sealed class CartNav {
    object ToScan : CartNav()
    object ToFinish : CartNav()
}
