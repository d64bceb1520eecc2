/*
 * Chooses between a buy button and a quantity field for a product's extra buy slot.
 * ExtraBuyModel(...) returns a Button from ButtonExtraBuyModel when there is no cart state or its
 * quantity is zero. Otherwise it returns a QtyField that wraps the state and the quantity
 * operation callback. ExtraBuy then renders whichever variant it receives. The button is enabled
 * only for accessible stock and shows progress while the quantity is processing.
 */
package ua.com.garralor.valsarex.ui.product.shared

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ua.tortevio.core.ui.compose.Icon
import ua.tortevio.core.ui.compose.Image
import ua.tortevio.core.ui.compose.PrimaryButton
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.products.Stock
import ua.com.garralor.valsarex.repo.products.accessible
import ua.com.garralor.valsarex.service.cart.CartItemOp
import ua.com.garralor.valsarex.service.cart.CartItemQty
import ua.com.garralor.valsarex.service.cart.CartItemState
import ua.com.garralor.valsarex.service.cart.processing
import ua.com.garralor.valsarex.ui.product.orAvailable

@Composable
private fun Button(
    modifier: Modifier,
    button: ExtraBuyModel.Button,
) {
    PrimaryButton(
        modifier = modifier,
        iconContent = {
            if (button.enabled) {
                Image(button.iconId)
            } else {
                Icon(button.iconId)
            }
        },
        text = stringResource(button.textId),
        onClick = button.onClick,
        enabled = button.enabled,
        inProgress = button.processing,
    )
}

fun ButtonExtraBuyModel(
    stock: Stock,
    qty: CartItemQty?,
    onClick: () -> Unit,
): ExtraBuyModel.Button {
    val accessible = stock.accessible
    // Inaccessible stock gets the preorder icon and the finished label, and the button is
    // disabled.
    val iconId = if (accessible) ua.com.garralor.common.R.drawable.ic_cart_dark
    else R.drawable.ic_preorder
    val textId = if (accessible) R.string.mc_buy_label
    else R.string.mc_buy_finished_label
    return ExtraBuyModel.Button(
        iconId = iconId,
        textId = textId,
        enabled = accessible,
        processing = qty?.processing ?: false,
        onClick = onClick,
    )
}

@Composable
fun ExtraBuy(
    modifier: Modifier = Modifier,
    model: ExtraBuyModel,
) {
    when (model) {
        is ExtraBuyModel.Button -> Button(modifier, model)
        is ExtraBuyModel.QtyField -> QtyField(modifier, model.value)
    }
}

fun ExtraBuyModel(
    stock: Stock?,
    state: CartItemState?,
    onQtyOp: (CartItemOp) -> Unit,
    onClick: () -> Unit,
): ExtraBuyModel {
    // An item whose cart quantity is zero still shows the button, not a field reading zero.
    return if (state == null || state.qty.value.isZero()) {
        ButtonExtraBuyModel(
            stock = stock.orAvailable(),
            qty = state?.qty,
            onClick = onClick,
        )
    } else {
        ExtraBuyModel.QtyField(
            value = QtyFieldModel(state, onQtyOp)
        )
    }
}
