/*
 * Pairs a count of scanned products with an amount kept as text.
 */
package ua.com.garralor.barcodescanner.ui

data class ScannedProductsInfoUiModel(val count: Int, val amount: String)
