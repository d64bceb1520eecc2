/*
 * Holds a credit label and its condition text as an immutable value.
 */
package ua.com.garralor.valsarex.ui.product.details.options

internal data class ProductCreditModel(val label: String, val condition: String)
