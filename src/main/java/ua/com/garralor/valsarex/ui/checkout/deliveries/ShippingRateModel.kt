/*
 * Holds display-ready shipping rate values: formatted prices, loading flag, progress and styled
 * prompt.
 */
package ua.com.garralor.valsarex.ui.checkout.deliveries

import androidx.compose.ui.text.AnnotatedString

data class ShippingRateModel(
    val loading: Boolean,
    val targetPrice: String,
    val price: String,
    val progress: Float,
    val prompt: AnnotatedString,
)
