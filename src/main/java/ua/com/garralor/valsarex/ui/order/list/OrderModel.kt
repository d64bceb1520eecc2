/*
 * Bundles an order's text fields and status steps with optional pay and click callbacks.
 */
package ua.com.garralor.valsarex.ui.order.list

import ua.com.garralor.valsarex.ui.order.item.OrderStatusModel

/**
 * Quantity, total and date are plain strings, not numbers; a null callback means no handler.
 */
data class OrderModel(
    val shopLabel: String?,
    val number: String,
    val statusTrack: List<OrderStatusModel>,
    val grandQty: String,
    val createdAt: String,
    val grandTotal: String,
    val onPayClick: (() -> Unit)?,
    val onClick: (() -> Unit)?
)
