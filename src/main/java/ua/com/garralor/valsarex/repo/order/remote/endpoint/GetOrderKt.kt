/*
 * Maps one decoded order response into the Order domain model, building its status, customer
 * profile, optional shop, line items, money totals and optional pay info. toOrder is the entry
 * point; it calls toOrderProfile for the customer fields and toOrderItem for each line item.
 */
@file:JvmName("GetOrderKt")

package ua.com.garralor.valsarex.repo.order.remote.endpoint

import korlibs.time.DateTimeTz
import ua.tortevio.core.data.Money
import ua.com.garralor.common.di.provider.ShopId
import ua.com.garralor.valsarex.repo.checkout.remote.endpoint.toOrderPayInfo
import ua.com.garralor.valsarex.repo.order.Order
import ua.com.garralor.valsarex.repo.order.OrderStatus
import ua.com.garralor.valsarex.repo.products.ProductQty

internal fun GetOrderResponse.toOrder(): Order = Order(
    orderNumber = number,
    status = OrderStatus(
        label = statusLabel,
        type = OrderStatus.Type.get(status)
    ),
    shippingMethod = shippingMethod,
    paymentMethod = paymentMethod,
    profile = toOrderProfile(),
    shop = originValue.let { ShopId.getOrNull(it) }?.let { shopId ->
        Order.Shop(id = shopId, address = originLabel)
    },
    items = items.map(GetOrderResponse.Item::toOrderItem),
    totals = Order.Totals(total = Money(grandTotal),
        subTotal = Money(subTotal),
        deliveryCost = Money(shippingTotal),
        brandsFuelPaid = Money(burnAmount),
        brandsFuelEarned = Money(rewardAmount)),
    payInfo = payInfo?.toOrderPayInfo(),
    createdAt = DateTimeTz.fromUnix(createdAt),
)

private fun GetOrderResponse.toOrderProfile(): Order.Profile = Order.Profile(
    firstName = firstName,
    lastName = lastName,
    phone = phone,
    email = email,
    address = address,
)

/**
 * article becomes the item id, and the three quantity fields combine into one ProductQty.
 */
internal fun GetOrderResponse.Item.toOrderItem() = Order.Item(
    id = article,
    title = name,
    image = image,
    qty = ProductQty(qty, qtyDecimal, minSaleQty),
    price = Money(price)
)
