/*
 * Maps a repository Order into the display models for the order item screen. toOrderDataModel is
 * the entry point and hands the profile, the totals and each item to private mappers. It formats
 * values into display strings and wraps the caller's callbacks into lambdas that take no arguments
 * and capture the order number, product id or payment info.
 */
package ua.com.garralor.valsarex.ui.order.item

import korlibs.time.format
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.order.Order
import ua.com.garralor.valsarex.repo.order.OrderPayInfo
import ua.com.garralor.valsarex.repo.order.OrderStatus
import ua.com.garralor.valsarex.ui.order.shared.toOrderStatusModels

/**
 * The status track is converted relative to the order's current status. onPayClick is null when
 * the order has no payInfo; otherwise it passes that info to the caller's handler.
 */
internal fun Order.toOrderDataModel(
    localize: Localize,
    statusTrack: List<OrderStatus>,
    onCopyNumberClick: (number: String) -> Unit,
    onProductClick: (String) -> Unit,
    onPayClick: (OrderPayInfo) -> Unit,
) =
    OrderDataModel(
        shopLabel = shop?.address,

        number = orderNumber,

        onCopyNumberClick = { onCopyNumberClick(orderNumber) },

        statusTrack = statusTrack.toOrderStatusModels(status),

        createdAt = createdAt.format("dd.MM.y, HH:mm"),

        paymentMethodTitle = paymentMethod,

        shipmentMethodTitle = shippingMethod,

        profile = profile.toOrderProfileModel(),

        items = items.map { its ->
            its.toOrderItemModel(onClick = onProductClick)
        },

        totals = totals.toOrderTotalsModel(localize),

        onPayClick = payInfo?.let { info -> { onPayClick(info) } },
    )

private fun Order.Profile.toOrderProfileModel() =
    OrderProfileModel(
        fullName = "$firstName $lastName",

        phone = phone,

        email = email,

        address = address,
    )

private fun Order.Totals.toOrderTotalsModel(localize: Localize): OrderTotalsModel {
    // If formatting the delivery cost with nonZero gives an empty string, shipping shows the
    // localized free label instead. Burn and reward keep the empty string in that case.
    return OrderTotalsModel(
        grandTotal = total.format(),
        products = subTotal.format(),
        shipping = deliveryCost.format(nonZero = true).ifEmpty { localize(R.string.mc_free) },
        burn = brandsFuelPaid.format(nonZero = true),
        reward = brandsFuelEarned.format(nonZero = true),
    )
}

/**
 * Each item's click passes its id to the shared product handler.
 */
private fun Order.Item.toOrderItemModel(onClick: (String) -> Unit) =
    OrderItemModel(
        name = title,

        image = image,

        price = price.format(),

        qty = qty.format(),

        onClick = { onClick(id) },
    )
