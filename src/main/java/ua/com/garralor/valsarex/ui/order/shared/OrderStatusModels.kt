package ua.com.garralor.valsarex.ui.order.shared

import androidx.compose.ui.graphics.Color
import ua.tortevio.core.ui.compose.theme.OrangeColor
import ua.tortevio.core.ui.compose.theme.greenColor
import ua.tortevio.core.ui.compose.theme.mediumColor
import ua.com.garralor.valsarex.repo.order.OrderStatus
import ua.com.garralor.valsarex.ui.order.item.OrderStatusModel

/**
 * Marks the status track around the order's current status, matched by type: entries before it get
 * false, the matching one true (in the colour of its type), later ones null. If the track has no
 * entry of that type (an empty track too), only the current status is shown, as one active step.
 */
fun List<OrderStatus>.toOrderStatusModels(active: OrderStatus): List<OrderStatusModel> {
    val activeIndex = indexOfFirst { it.type == active.type }
    if (activeIndex == -1) return listOf(OrderStatusModel(active.label, active.color(), true))
    return mapIndexed { index, status ->
        when {
            index == activeIndex -> OrderStatusModel(status.label, status.color(), true)
            index < activeIndex -> OrderStatusModel(status.label, active = false)
            else -> OrderStatusModel(status.label, active = null)
        }
    }
}

/** Done is green, stopped (canceled, reordered, unknown) grey, every status still in progress orange. */
private fun OrderStatus.color(): Color = when (type) {
    is OrderStatus.Type.Complete -> greenColor
    is OrderStatus.Type.Canceled,
    is OrderStatus.Type.Reordered,
    is OrderStatus.Type.Unknown -> mediumColor
    else -> OrangeColor
}
