/*
 * Navigation events from the payment screen: going back, or finishing after the redirect.
 */
package ua.com.garralor.valsarex.ui.pay

sealed class PayNav {
    data object Back : PayNav()
    data object Finish : PayNav()
}
