/*
 * Shows a one-line stock status label that maps each Stock case to its own localized string and
 * text color. The caller supplies the font size and an optional modifier, which is applied to the
 * text.
 */
package ua.com.garralor.valsarex.ui.product.composable

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import ua.tortevio.core.ui.compose.greenColor
import ua.tortevio.core.ui.compose.orangeColor
import ua.tortevio.core.ui.compose.redColor
import ua.tortevio.core.ui.compose.strongColor
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.products.Stock

@Preview
@Composable
private fun Stock_Preview() {
    Stock(value = Stock.Available, fontSize = 14.sp)
}

@Composable
fun Stock(
    modifier: Modifier = Modifier,
    value: Stock,
    fontSize: TextUnit
) {
    // This when has no else branch, so a new Stock case will not compile until both this mapping
    // and the color mapping below cover it.
    val title =
        stringResource(
            when (value) {
                Stock.Available -> R.string.mc_product_available
                Stock.RunOut -> R.string.mc_product_run_out
                Stock.Finished -> R.string.mc_product_finished
                Stock.OutOfProduction -> R.string.mc_product_out_of_production
            }
        )
    val color = when (value) {
        Stock.Available -> greenColor
        Stock.RunOut -> orangeColor
        Stock.Finished -> strongColor
        Stock.OutOfProduction -> redColor
    }
    // A bullet comes before the title, and maxLines = 1 keeps a long translation from wrapping.
    Text(
        text = "\u2022 $title",
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        maxLines = 1
    )
}
