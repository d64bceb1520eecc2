/*
 * Converts decoded order summaries into BasicOrder domain objects, one per element and in the same
 * order, turning the raw status string, integer total, timestamp and optional pay info into their
 * domain types.
 */
@file:JvmName("BasicOrderResponseKt")

package ua.com.garralor.valsarex.repo.order.remote.endpoint

import korlibs.time.DateTimeTz
import ua.tortevio.core.data.Money
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.toOrderPayInfo
import ua.com.garralor.valsarex.repo.order.BasicOrder
import ua.com.garralor.valsarex.repo.order.OrderStatus

/**
 * An empty list yields an empty list; createdAt is read as a Unix timestamp.
 */
internal fun List<BasicOrderResponse>.toBasicOrders(): List<BasicOrder> = map {
    BasicOrder(
        orderNumber = it.number,
        groupNumber = it.groupNumber,
        orderToken = it.token,
        status = OrderStatus(
            label = it.statusLabel,
            type = OrderStatus.Type.get(it.status)
        ),
        originLabel = it.originLabel,
        total = Money(it.grandTotal),
        qtyItems = it.grandQty,
        createdAt = DateTimeTz.fromUnix(it.createdAt),
        payInfo = it.payInfo?.toOrderPayInfo(),
    )
}
