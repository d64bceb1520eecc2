/*
 * Converts between Room rows and the cart models by turning Money into its Int coins on the way in
 * and wrapping coins back into Money on the way out.
 */
package ua.com.garralor.selfscan.repo.local.room

import ua.tortevio.core.data.Money
import ua.com.garralor.selfscan.repo.Cart
import ua.com.garralor.selfscan.repo.CartProduct

fun CartWithProducts.toCart() = Cart(
    id = cart.id,
    itemCount = cart.itemCount,
    orderAmount = Money(cart.orderAmount),
    discountAmount = Money(cart.discountAmount),
    extraBonusAmount = Money(cart.extraBonusAmount),
    products = products.toCartProducts()
)

fun Cart.toCartEntity() = CartEntity(
    id = id,
    orderAmount = orderAmount.coins,
    discountAmount = discountAmount.coins,
    extraBonusAmount = extraBonusAmount.coins,
    itemCount = itemCount
)

/**
 * Names differ across the boundary: count maps to qty and totalPrice maps to amount.
 */
fun CartProductEntity.toCartProduct() = CartProduct(
    barcode = barcode,
    name = name,
    qty = count,
    canAdd = canAdd,
    price = Money(price),
    amount = Money(totalPrice)
)

fun List<CartProduct>.toCartProductEntities(cartId: Int): List<CartProductEntity> =
    map { it.toCartProductEntity(cartId) }

/**
 * The caller supplies cartId, which ties the row to its cart through the cartId relation in
 * CartWithProducts.
 */
fun CartProduct.toCartProductEntity(cartId: Int) = CartProductEntity(
    barcode = barcode,
    cartId = cartId,
    name = name,
    count = qty,
    canAdd = canAdd,
    price = price.coins,
    totalPrice = amount.coins
)

private fun List<CartProductEntity>.toCartProducts(): List<CartProduct> =
    map { it.toCartProduct() }
