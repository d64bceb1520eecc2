package ua.com.garralor.valsarex.ui.product.composable.price

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.TextUnit
import ua.tortevio.core.ui.compose.setThemedContent
import ua.com.garralor.valsarex.ui.product.shared.price.Prices

/**
 * Draws the prices in a view-based row; a null model leaves the view empty.
 */
fun ComposeView.setPrices(model: PricesModel?, fontSize: TextUnit) = setThemedContent {
    model?.let { Prices(model = it, fontSize = fontSize) }
}
