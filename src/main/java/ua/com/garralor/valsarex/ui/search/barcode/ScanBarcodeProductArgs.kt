/*
 * Pairs a found product's article with the barcode that located it.
 */
package ua.com.garralor.valsarex.ui.search.barcode

public data class ScanBarcodeProductArgs(
    public val article: String,
    public val barcode: String
)
