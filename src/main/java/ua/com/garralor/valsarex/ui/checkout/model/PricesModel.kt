/*
 * Holds formatted price strings for display, with flags telling which delivery, discount and bonus
 * rows apply.
 */
package ua.com.garralor.valsarex.ui.checkout.model

data class PricesModel(
    val productsPrice: String,
    val deliveryPrice: String,
    val discountPrice: String,
    val bonusesPrice: String,
    val resultPrice: String,
    val hasDelivery: Boolean,
    val hasDiscount: Boolean,
    val hasBonuses: Boolean
)
