package ua.com.garralor.selfscan.repo.remote

import ua.tortevio.core.data.Money
import ua.com.garralor.selfscan.repo.Cart
import ua.com.garralor.selfscan.repo.CartProduct
import ua.com.garralor.selfscan.repo.ShopResult

/**
 * Money amounts come from the nested totals block, and message is passed through unchanged.
 */
internal fun CartResponse.toCart() =
    Cart(
        itemsCount = itemCount,
        amount = Money(totals.orderAmount),
        discount = Money(totals.discountAmount),
        addBonus = Money(totals.extraBonusAmount),
        products = entities.toProducts(),
        message = this.message
    )

internal fun CartProductResponse.toProducts() =
    CartProduct(
        barcode = barcode,
        name = name,
        quantity = quantity,
        price = Money(price),
        amount = Money(amount),
        canRemove = canAdd
    )

/**
 * bonusCardAmount is always zero here, whatever the response holds.
 */
internal fun EndShopResponse.toShopResult() =
    ShopResult(
        itemsCount = itemCount,
        amount = Money(receiptTotal),
        bonusCardAmount = Money.zero,
        pickUpCode = this.pickUpCode
    )

/**
 * Keeps the list order, and an empty list maps to an empty product list.
 */
internal fun List<CartProductResponse>.toProducts() =
    this.map { it.toProducts() }
