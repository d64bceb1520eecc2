/*
 * Holds one order screen's state: a refresh flag and callback, optional loaded data and an
 * optional error.
 */
package ua.com.garralor.valsarex.ui.order.item

import ua.com.garralor.common.sdk.datasource.network.LocalizedError

data class OrderModel(
    val refreshing: Boolean = false,
    val refresh: () -> Unit,
    val data: OrderDataModel? = null,
    val error: LocalizedError? = null
)
