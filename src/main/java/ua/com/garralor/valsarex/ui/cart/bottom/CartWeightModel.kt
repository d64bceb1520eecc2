/*
 * Pairs a preformatted weight string with the Compose Color it is shown in.
 */
package ua.com.garralor.valsarex.ui.cart.bottom

import androidx.compose.ui.graphics.Color

data class CartWeightModel(
    val value: String, val color: Color
)
