package ua.com.garralor.valsarex.repo.cart

import ua.com.garralor.valsarex.service.cart.CartItemQty

/** The cart's lines only (no prices), as the server answers every line change. */
data class LiteCart(val id: String, val items: List<Item>) {
    data class Item(val id: CartItemId, val qty: CartItemQty, val comment: String?)
}
