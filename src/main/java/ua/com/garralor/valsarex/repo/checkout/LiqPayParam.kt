/*
 * Wraps one string value, tagged as either a cart id or an order number.
 */
package ua.com.garralor.valsarex.repo.checkout

sealed class LiqPayParam {
    abstract val value: String

    data class CartId(override val value: String) : LiqPayParam()

    data class OrderNumber(override val value: String) : LiqPayParam()
}
