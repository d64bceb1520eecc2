package ua.com.garralor.valsarex.ui.product.details.buy

import androidx.compose.runtime.Composable
import ua.com.garralor.valsarex.ui.product.composable.price.previewPricesModel

// Preview content for the prices row
internal val pricesRowPreviewContent: @Composable () -> Unit = {
    PricesRow(previewPricesModel, "69.99 грн")
}
