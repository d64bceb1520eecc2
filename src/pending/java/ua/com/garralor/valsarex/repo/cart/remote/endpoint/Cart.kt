/*
 * Converts a remote cart response into the domain Cart, with its prices, items, packing choices,
 * messages and free-shipping tiers. toCart builds the prices and delegates to private mappers for
 * each nested list, and toCartItem reuses the message mapper for item-level messages. The
 * isWeightCalculated flag is passed from the cart down to every item, where it decides whether
 * weights come from the response and whether allowNP is kept. No state is shared between calls.
 */
package ua.com.garralor.valsarex.repo.cart.remote.endpoint

import ua.com.garralor.common.sdk.Weight
import ua.com.garralor.core.data.Money
import ua.com.garralor.valsarex.repo.Cart
import ua.com.garralor.valsarex.repo.CartPrices
import ua.com.garralor.valsarex.repo.Packing
import ua.com.garralor.valsarex.repo.ShippingRate
import ua.com.garralor.valsarex.repo.cart.CartItem
import ua.com.garralor.valsarex.repo.cart.CartItemId
import ua.com.garralor.valsarex.repo.cart.CartItemKey
import ua.com.garralor.valsarex.repo.cart.CartMessage
import ua.com.garralor.valsarex.repo.products.ProductQty
import ua.com.garralor.valsarex.repo.products.ProductQtyMeta

/**
 * Maps the cart response into the domain cart; missing price fields become zero and a missing
 * coupon becomes an empty code.
 */
fun CartResponse.toCart(
    id: String,
    isWeightCalculated: Boolean,
): Cart {
    val prices = CartPrices(
        subtotalPrice = Money(productTotal ?: 0),
        shippingPrice = Money(shippingTotal ?: 0),
        totalPrice = Money(grandTotal ?: 0),
        discountPercent = discount ?: 0,
        bonusesPointsWriteOff = bonusesPrice ?: 0,
        couponCode = coupon.orEmpty(),
        shippingRate = freeShippings.toShippingRate(),
    )
    return Cart(
        id = id,
        prices = prices,
        weight = if (isWeightCalculated) {
            // Weight is read from the response only when the caller asks for it; otherwise the
            // cart reports Weight.zero whatever the response holds.
            Weight(weight)
        } else {
            Weight.zero
        },
        isAdult = adult == true,
        items = items.map { it.toCartItem(isWeightCalculated) },
        packing = packings.toPacking(),
        messages = messages.toCartMessages(),
    )
}

/**
 * Every item gets the same calculateWeight flag as its cart, so cart and item weights are always
 * both real or both zero.
 */
private fun CartResponse.Item.toCartItem(calculateWeight: Boolean): CartItem {
    // Bundle option quantities in the key are always treated as integer quantities, matching the
    // displayed values below.
    val keyBundleOptions = bundleOptions?.associate { it.id to it.values.map { v -> CartItemKey.BundleOptionValue(v.id, ProductQty(v.qty, ProductQtyMeta.integer)) } }
    val key = CartItemKey(
        article = article,
        bundleOptionValues = keyBundleOptions,
    )
    // The remote id combines the article-and-bundle key with the response's item code and uuid.
    val cartItemId = CartItemId.Remote(
        key = key,
        itemCode = id,
        uid = uuid
    )
    // specialPrice is null unless rebatePrice's toInt() is positive, so a rebate of 0 means no
    // special price, while 150 gives Money(150). allowNP is the inverse of weight: it is kept only
    // when weights are not calculated, and is null otherwise.
    return CartItem(
        itemId = cartItemId,
        name = name,
        image = image,
        price = Money(price),
        specialPrice = rebatePrice
            ?.let { if (it.toInt() > 0) it else null }
            ?.let { Money(it.toInt()) },
        weight = if (calculateWeight) {
            Weight(weight)
        } else {
            Weight.zero
        },
        isAdult = adult,
        allowNP = if (!calculateWeight) allowNP else null,
        availableQty = ProductQty(
            qty = qty,
            isDecimal = qtyDecimal,
            minSaleQty = minSaleQty,
        ),
        bundleOptions = bundleOptions?.map {
            CartItem.BundleOption(
                id = it.id,
                name = it.label,
                values = it.values.map { v ->
                    val qtyMeta = ProductQtyMeta.integer
                    // Each option value's quantity uses integer metadata, the same as the key
                    // built above, so both describe the bundle the same way.
                    CartItem.BundleOption.Value(
                        v.id,
                        v.label,
                        ProductQty(v.qty, qtyMeta)
                    )
                }
            )
        },
        comment = comment,
        messages = messages.toCartMessages()
    )
}

/**
 * Only the exact string "error" maps to Error; any other type, including other known values,
 * becomes Unknown, and the response order is kept.
 */
private fun List<CartResponse.Message>.toCartMessages(): List<CartMessage> {
    return map {
        CartMessage(
            text = it.text,
            type = when (it.type) {
                "error" -> CartMessage.Type.Error
                else -> CartMessage.Type.Unknown
            }
        )
    }
}

/**
 * Packings whose field is neither "radio" nor "checkbox" are dropped; null when both groups end up
 * empty.
 */
private fun List<CartResponse.Packing>.toPacking(
): Packing? {
    // Both filters keep the response order, and since each packing has one field value, it lands
    // in at most one group.
    val radio = filter { it.field == "radio" }
        .toPackingValues()
    val checkbox = filter { it.field == "checkbox" }
        .toPackingValues()
    return if (radio.isEmpty() && checkbox.isEmpty()) {
        null
    } else {
        Packing(
            radio = radio,
            checkbox = checkbox
        )
    }
}

/**
 * The response's code and text become the value's code and display name.
 */
private fun List<CartResponse.Packing>.toPackingValues(
): List<Packing.Value> {
    return map {
        Packing.Value(
            code = it.code,
            name = it.text,
        )
    }
}

private fun List<CartResponse.FreeShipping>.toShippingRate(): ShippingRate? {
    // An empty free-shipping list yields no shipping rate rather than a rate with zero tiers.
    return takeUnless { it.isEmpty() }
        ?.let {
            // Tiers keep the response order with no sorting, each pairing a price with the minimum
            // order amount that unlocks it.
            ShippingRate(
                tiers = it.map { r ->
                    ShippingRate.Tier(
                        price = Money(r.price),
                        minAmount = Money(r.minOrderAmount),
                    )
                }
            )
        }
}
