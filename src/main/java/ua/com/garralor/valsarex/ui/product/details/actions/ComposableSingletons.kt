package ua.com.garralor.valsarex.ui.product.details.actions

import androidx.compose.runtime.Composable

import ua.tortevio.core.ui.compose.Image
import ua.com.garralor.valsarex.R

// Composable content lambdas used by the product actions UI
internal val productActionsPreviewContent: @Composable () -> Unit = {
    ProductActions(previewProductActionsModel)
}

/**
 * Kept as a top-level value, the same lambda instance is reused on every recomposition.
 */
internal val shareIconContent: @Composable () -> Unit = {
    Image(R.drawable.ic_share_stroke)
}
