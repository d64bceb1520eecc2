package ua.com.garralor.selfscan.repo.remote

import kotlinx.serialization.Serializable

/**
 * The cart as the server keeps it after each call: the amounts (in coins) under "totals", the
 * products under "entities", and a message to show, if any.
 */
@Serializable
data class CartResponse(
    val itemCount: Int,
    val totals: CartTotalsResponse,
    val entities: List<CartProductResponse> = emptyList(),
    val message: String? = null,
)

@Serializable
data class CartTotalsResponse(
    val orderAmount: Int,
    val discountAmount: Int,
    val extraBonusAmount: Int,
)

/** One cart line; quantity in thousandths of a unit, price and amount in coins. */
@Serializable
data class CartProductResponse(
    val barcode: String,
    val name: String,
    val quantity: Int,
    val price: Int,
    val amount: Int,
    val canAdd: Boolean,
)

/** The finished shop: the receipt total in coins and the code to pay with at the till. */
@Serializable
data class EndShopResponse(
    val itemCount: Int,
    val receiptTotal: Int,
    val pickUpCode: String,
)
