/*
 * Builds the cart row model from a product, wiring its quantity buttons to the given callbacks;
 * the plus button is left null when canAdd is false.
 */
package ua.com.garralor.selfscan.ui.cart

import ua.com.garralor.selfscan.repo.CartProduct

fun CartProduct.toCartProductModel(
    increase: (String) -> Unit, decrease: (String) -> Unit,
): CartProductModel = CartProductModel(
    barcode = barcode,
    title = name,
    price = amount.format(),
    qtyField = QtyFieldModel(
        qty = formatQty(qtyFloat),
        minusButton = QtyFieldButtonModel(onClick = { decrease(barcode) }),
        plusButton = if (canAdd) QtyFieldButtonModel(onClick = { increase(barcode) }) else null,
    )
)

/**
 * Whole values drop the fraction, so 3.0 gives "3", while 2.5 gives "2.50".
 */
fun formatQty(value: Float): String = if (value % 1 == 0f) value.toInt().toString() else "%.2f".format(value)
