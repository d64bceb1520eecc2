/*
 * Immutable barcode screen state: loading and permission flags, action texts, and a nullable cart
 * product.
 */
package ua.com.garralor.selfscan.ui.barcode

import ua.com.garralor.selfscan.ui.cart.CartProductUiModel

data class StateUiModel(
    val isLoading: Boolean,
    val actionTitle: String,
    val actionHint: String,
    val permissionGranted: Boolean,
    val product: CartProductUiModel?
)
