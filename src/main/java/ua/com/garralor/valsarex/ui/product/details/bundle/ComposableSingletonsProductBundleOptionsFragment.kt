package ua.com.garralor.valsarex.ui.product.details.bundle

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.valsarex.R

// Header shown above the selected bundle options.
internal val ProductBundleOptionsSelectedHeader: @Composable () -> Unit = {
    Text(
        localizeR(R.string.mc_product_bundle_options_selected),
        fontSize = 18.sp,
        fontWeight = FontWeight.Black
    )
}
