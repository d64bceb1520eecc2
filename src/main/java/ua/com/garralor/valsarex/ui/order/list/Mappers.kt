package ua.com.garralor.valsarex.ui.order.list

import android.content.res.Resources
import korlibs.time.format
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.order.BasicOrder
import ua.com.garralor.valsarex.repo.order.OrderPayInfo
import ua.com.garralor.valsarex.repo.order.OrderStatus
import ua.com.garralor.valsarex.ui.order.shared.toOrderStatusModels

/**
 * One row of an orders list. The pay action is offered only when the order carries pay info, and
 * the row opens the order only when [onClick] is given.
 */
fun BasicOrder.toOrderModel(
    res: Resources,
    statusTrack: List<OrderStatus>,
    onPayClick: (OrderPayInfo) -> Unit,
    onClick: ((BasicOrder) -> Unit)?,
) = OrderModel(
    shopLabel = originLabel.ifEmpty { null },
    number = orderNumber,
    statusTrack = statusTrack.toOrderStatusModels(status),
    grandQty = res.getString(R.string.mc_checkout_cart_item_qty, qtyItems),
    createdAt = createdAt.format("dd.MM.yyyy, HH:mm"),
    grandTotal = total.format(),
    onPayClick = payInfo?.let { info -> { onPayClick(info) } },
    onClick = onClick?.let { click -> { click(this) } },
)
