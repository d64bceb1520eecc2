package ua.com.garralor.valsarex.ui.order.item

import ua.tortevio.core.data.Money
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.order.Order
import ua.com.garralor.valsarex.repo.order.OrderPayInfo
import ua.com.garralor.valsarex.repo.order.OrderStatus
import ua.com.garralor.valsarex.repo.products.ProductQty
import ua.com.garralor.valsarex.ui.order.shared.toOrderStatusModels

/**
 * Builds the screen model for one order. onPayClick stays null when the order has no payInfo, so
 * the pay action is absent rather than a no-op.
 */
internal fun Order.toOrderDataModel(
    localize: Localize,
    statusTrack: List<OrderStatus>,
    onCopyNumberClick: (number: String) -> Unit,
    onProductClick: (String) -> Unit,
    onPayClick: (OrderPayInfo) -> Unit,
) =
    OrderDataModel(
        shopLabel = shop?.label,

        number = number,

        onCopyNumberClick = { onCopyNumberClick(number) },

        statusTrack = statusTrack.toOrderStatusModels(status),

        createdAt = createdAt.format("dd.MM.y, HH:mm"),

        paymentMethodTitle = paymentMethod,

        shipmentMethodTitle = shipmentMethod,

        profile = profile.toOrderProfileModel(),

        items = items.map { its ->
            its.toOrderItemModel(onClick = onProductClick)
        },

        totals = totals.toOrderTotalsModel(localize),

        onPayClick = payInfo?.let { info -> { onPayClick(info) } },
    )

/**
 * fullName joins first and last name with a single space, so an empty part leaves a leading or
 * trailing space.
 */
private fun Order.Profile.toOrderProfileModel() =
    OrderProfileModel(
        fullName = "$firstName $lastName",

        phone = phone,

        email = email,

        address = address,
    )

/**
 * Grand total and products always show a number, even at zero. Shipping shows the localized free
 * label at zero, and burn and reward become empty strings.
 */
private fun Order.Totals.toOrderTotalsModel(localize: Localize): OrderTotalsModel {
    // Zero amounts are formatted as an empty string
    fun Double.prettyPrice(): String =
        Money.format(value = this, zeroAsFree = true)

    return OrderTotalsModel(
        grandTotal = Money.format(grandTotal),
        products = Money.format(products),
        shipping = shipping.prettyPrice().ifEmpty { localize(R.string.mc_free) },
        burn = burn.prettyPrice(),
        reward = reward.prettyPrice(),
    )
}

/**
 * Clicking an item passes its article, not its name, to the product callback.
 */
private fun Order.Item.toOrderItemModel(onClick: (String) -> Unit) =
    OrderItemModel(
        name = name,

        image = image,

        price = Money.format(price),

        qty = ProductQty.format(qty),

        onClick = { onClick(article) },
    )
