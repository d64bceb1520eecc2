/*
 * Holds one display entry: the option label and its styled value.
 */
package ua.com.garralor.valsarex.ui.product.details.bundle

import androidx.compose.ui.text.AnnotatedString

data class BasicProductBundleOptionModel(val label: String, val value: AnnotatedString)
