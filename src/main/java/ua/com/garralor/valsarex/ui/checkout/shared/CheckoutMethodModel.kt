/*
 * Contract for one checkout option, bundling display data, selection state and its click callback.
 */
package ua.com.garralor.valsarex.ui.checkout.shared

interface CheckoutMethodModel {
    val onClick: () -> Unit
    val enabled: Boolean
    val selected: Boolean
    val iconId: Int
    val title: String
    val subtitle: String?
}
