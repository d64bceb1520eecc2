/*
 * Display model of scanned product totals: item count and a preformatted amount string.
 */
package ua.com.garralor.barcodescanner.ui

data class ScannedProductsInfoModel(
    val count: Int,
    val amount: String
)
