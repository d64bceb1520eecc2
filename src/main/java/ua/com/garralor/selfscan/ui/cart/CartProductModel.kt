/*
 * Holds a cart row's display strings and its quantity-field model.
 */
package ua.com.garralor.selfscan.ui.cart

data class CartProductModel(
    val barcode: String,
    val title: String,
    val price: String,
    val qtyField: QtyFieldModel
)
