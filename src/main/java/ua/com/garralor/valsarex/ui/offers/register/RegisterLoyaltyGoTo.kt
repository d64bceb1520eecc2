/*
 * Lists navigation events of the register loyalty screen, where checkout carries the cart id.
 */
package ua.com.garralor.valsarex.ui.offers.register

sealed class RegisterLoyaltyGoTo {
    data class Checkout(val cartId: String) : RegisterLoyaltyGoTo()
}
