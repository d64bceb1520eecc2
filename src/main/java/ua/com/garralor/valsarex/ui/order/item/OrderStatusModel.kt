/*
 * An order status label with an optional display color and a nullable active flag.
 */
package ua.com.garralor.valsarex.ui.order.item

import androidx.compose.ui.graphics.Color

data class OrderStatusModel(
    val label: String,
    val color: Color = Color.Unspecified,
    val active: Boolean?
)
