package ua.com.garralor.valsarex.ui.cart

import ua.com.garralor.valsarex.repo.cart.BigCart
import ua.com.garralor.valsarex.ui.cart.bottom.CartCheckModel
import ua.com.garralor.valsarex.ui.cart.bottom.CartWeightModel

/**
 * Every field has a default, so CartBottomModel() is an empty bottom bar with no checkout button
 * to press.
 */
data class CartBottomModel(
    val weight: CartWeightModel? = null,
    val productsTotal: String? = null,
    val messages: List<BigCart.Message>? = null,
    val check: CartCheckModel? = null,
)
