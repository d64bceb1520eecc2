/*
 * Holds the orders screen state: a refreshing flag, the order rows, and a reload callback.
 */
package ua.com.garralor.valsarex.ui.checkout.orders

import ua.com.garralor.valsarex.ui.order.list.OrderModel

data class CheckoutOrdersModel(
    val refreshing: Boolean = false,
    val refresh: () -> Unit,
    val list: List<OrderModel> = emptyList()
)
