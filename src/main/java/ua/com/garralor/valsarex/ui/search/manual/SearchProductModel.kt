/*
 * Holds one product row's display data and tap callback. Because onClick is a function, two models
 * compare equal only when they share the same callback instance.
 */
package ua.com.garralor.valsarex.ui.search.manual

import androidx.compose.ui.text.AnnotatedString

import ua.com.garralor.valsarex.ui.product.shared.price.PricesModel

data class SearchProductModel(val name: AnnotatedString, val image: String?, val prices: PricesModel?, val onClick: () -> Unit)
