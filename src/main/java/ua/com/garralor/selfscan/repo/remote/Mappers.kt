/*
 * Converts remote cart, product and end-of-shop responses into repository models, wrapping each
 * raw amount in Money.
 */
package ua.com.garralor.selfscan.repo.remote

import ua.tortevio.core.data.Money
import ua.com.garralor.selfscan.repo.Cart
import ua.com.garralor.selfscan.repo.CartProduct
import ua.com.garralor.selfscan.repo.ShopResult

/**
 * The nested entities are mapped through the list overload below, which keeps the response order.
 */
internal fun CartResponse.toCart() =
    Cart(
        itemCount = itemCount,
        orderAmount = Money(totals.orderAmount),
        discountAmount = Money(totals.discountAmount),
        extraBonusAmount = Money(totals.extraBonusAmount),
        products = entities.toProducts(),
        message = this.message
    )

internal fun CartProductResponse.toProducts() =
    CartProduct(
        barcode = barcode,
        name = name,
        qty = quantity,
        price = Money(price),
        amount = Money(amount),
        canAdd = canAdd
    )

/**
 * The end-of-shop response carries no discount, so the result always reports Money.Zero for it.
 */
internal fun EndShopResponse.toShopResult() =
    ShopResult(
        itemCount = itemCount,
        receiptTotal = Money(receiptTotal),
        discountAmount = Money.Zero,
        pickUpCode = this.pickUpCode
    )

/**
 * Maps each entry with the single-product toProducts.
 */
internal fun List<CartProductResponse>.toProducts() =
    this.map { it.toProducts() }
