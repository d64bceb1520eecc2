/*
 * Row data for one found product: styled name, optional image and prices, plus its click action.
 */
package ua.com.garralor.valsarex.ui.search

import androidx.compose.ui.text.AnnotatedString
import ua.com.garralor.valsarex.ui.product.shared.price.PricesModel

data class SearchProductModel(
    val name: AnnotatedString,
    val image: String?,
    val prices: PricesModel?,
    val onClick: () -> Unit,
)
