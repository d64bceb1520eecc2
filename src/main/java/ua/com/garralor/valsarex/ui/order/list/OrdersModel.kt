/*
 * Holds the state of an orders list: a refresh flag and callback, the loaded orders (if any) and
 * an optional error.
 */
package ua.com.garralor.valsarex.ui.order.list

import ua.com.garralor.common.sdk.datasource.network.LocalizedError

data class OrdersModel(
    val refreshing: Boolean = false,
    val refresh: () -> Unit,
    val list: List<OrderModel>? = null,
    val error: LocalizedError? = null)
