package ua.com.garralor.valsarex.ui.cart

import ua.com.garralor.valsarex.ui.cart.split.CartSplitModel

/**
 * The cart screen: null splits until the cart is loaded, an empty list for an empty cart; bottom
 * holds the total and the checkout button.
 */
internal data class CartModel(
    val onRefresh: () -> Unit,
    val onCategoryTree: () -> Unit,
    val refreshing: Boolean = false,
    val splits: List<CartSplitModel>? = null,
    val bottom: CartBottomModel? = null,
)
