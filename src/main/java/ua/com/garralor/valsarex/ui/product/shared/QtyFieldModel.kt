/*
 * Holds what QtyField shows and calls back with; a null button model disables that button.
 */
package ua.com.garralor.valsarex.ui.product.shared

import ua.com.garralor.valsarex.repo.products.ProductQty

data class QtyFieldModel(
    val value: ProductQty,
    val onValueCommit: (ProductQty) -> Unit,
    val decrease: QtyFieldButtonModel?,
    val increase: QtyFieldButtonModel?
)
