package ua.com.garralor.valsarex.ui.cart

import kotlinx.collections.immutable.ImmutableList

import ua.com.garralor.valsarex.repo.cart.CartMessage

/**
 * Every field has a default, so CartBottomModel() is an empty bottom bar with checkout disabled
 * and a click that does nothing.
 */
data class CartBottomModel(
    val price: String? = null,
    val weight: CartWeightModel? = null,
    val messages: ImmutableList<CartMessage>? = null,
    val checkEnabled: Boolean = false,
    val checking: Boolean = false,
    val onCheckClick: () -> Unit = {}
)
