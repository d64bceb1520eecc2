package ua.com.garralor.valsarex.repo.cart.remote.endpoint

import ua.tortevio.core.data.Money
import ua.com.garralor.common.sdk.Weight
import ua.com.garralor.valsarex.repo.cart.BigCart
import ua.com.garralor.valsarex.repo.cart.CartItemId
import ua.com.garralor.valsarex.repo.cart.CartItemKey
import ua.com.garralor.valsarex.repo.checkout.PaymentMethod
import ua.com.garralor.valsarex.repo.checkout.PaymentType
import ua.com.garralor.valsarex.repo.checkout.ShipmentType
import ua.com.garralor.valsarex.repo.products.ProductQty
import ua.com.garralor.valsarex.repo.products.ProductQtyMeta

/**
 * Only a dodo shop's cart carries weight, packing and the free-shipping tiers; payment methods of
 * unknown codes are dropped.
 */
fun BigCartResponse.toBigCart(cartId: String, dodo: Boolean) = BigCart(
    id = cartId,
    splits = splits.map { split ->
        BigCart.Split(
            id = split.id,
            items = split.items.map { it.toItem(dodo) },
            shipmentType = ShipmentType.getOrNull(split.shippingMethod),
            paymentType = PaymentType.getOrNull(split.paymentMethod),
            paymentMethods = split.paymentMethods.mapNotNull { it.toPaymentMethod() },
            grandTotal = Money(split.grandTotal),
        )
    },
    adult = adult,
    totals = totals.run {
        BigCart.Totals(Money(productTotal), Money(shippingTotal), Money(grandTotal), Money(discount), Money(reward), coupon)
    },
    dodo = if (dodo) BigCart.Dodo(
        weight = Weight(weight ?: .0),
        packing = BigCart.Dodo.Packing(
            variants = packings.filter { it.field == "radio" }.map { BigCart.Dodo.Packing.Value(it.code, it.text) },
            options = packings.filter { it.field == "checkbox" }.map { BigCart.Dodo.Packing.Value(it.code, it.text) },
        ),
        shippingRate = BigCart.Dodo.ShippingRate(freeShippings.map { BigCart.Dodo.ShippingRate.Tier(Money(it.price), Money(it.minOrderAmount)) }),
    ) else null,
    messages = messages.toMessages(),
)

private fun BigCartResponse.Item.toItem(dodo: Boolean) = BigCart.Item(
    id = CartItemId.Remote(
        CartItemKey(article, bundleOptions?.associate { o -> o.id to o.values.map { CartItemKey.BundleOptionValue(it.id, ProductQty(it.qty, ProductQtyMeta.integer)) } }),
        itemCode,
        uid,
    ),
    name = name,
    image = image,
    totalPrice = Money(rowTotal),
    price = Money(price),
    rebatePrice = rebatePrice?.takeIf { it > 0 }?.let(::Money),
    qty = ProductQty(qty, qtyDecimal, minSaleQty),
    weight = if (dodo) weight?.let(::Weight) else null,
    adult = adult,
    bundleOptions = bundleOptions?.map { o ->
        BigCart.Item.BundleOption(o.id, o.label, o.values.map { BigCart.Item.BundleOption.Value(it.id, it.label, ProductQty(it.qty, ProductQtyMeta.integer)) })
    },
    allowNp = if (dodo) null else allowNP,
    comment = comment,
    messages = messages.toMessages(),
)

private fun BigCartResponse.PaymentMethod.toPaymentMethod(): PaymentMethod? {
    val restricted = restrictedShipping.mapNotNull(ShipmentType::getOrNull)
    return when (val type = PaymentType.getOrNull(code)) {
        is PaymentType.Simple -> PaymentMethod.Simple(type, title, restricted)
        is PaymentType.PayParts -> PaymentMethod.PayParts(
            type, title,
            if (minMonths != null && maxMonths != null) PaymentMethod.PayParts.MonthRange(minMonths, maxMonths) else PaymentMethod.PayParts.MonthRange.Undefined,
            restricted,
        )
        null -> null
    }
}

private fun List<BigCartResponse.Message>.toMessages() = map {
    BigCart.Message(
        it.text,
        when (it.type) {
            "error" -> BigCart.Message.Type.Error
            "warning" -> BigCart.Message.Type.Warning
            else -> BigCart.Message.Type.Unknown
        },
    )
}
