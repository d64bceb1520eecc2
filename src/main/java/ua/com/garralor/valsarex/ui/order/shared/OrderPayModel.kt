/*
 * Pairs the handler for a pay click with the text shown under the pay button.
 */
package ua.com.garralor.valsarex.ui.order.shared

data class OrderPayModel(
    val onClick: () -> Unit,
    val desc: String)
