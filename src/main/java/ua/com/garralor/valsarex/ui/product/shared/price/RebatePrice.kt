package ua.com.garralor.valsarex.ui.product.shared.price

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import ua.com.garralor.valsarex.ui.product.composable.price.ImmediateRebate

/**
 * The price with the immediate rebate applied, drawn as the rebate badge.
 */
@Composable
fun RebatePrice(
    modifier: Modifier = Modifier,
    model: String,
    fontSize: TextUnit,
) {
    ImmediateRebate(modifier = modifier, text = model, fontSize = fontSize)
}
