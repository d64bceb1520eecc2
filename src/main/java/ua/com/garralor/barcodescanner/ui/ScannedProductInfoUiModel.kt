/*
 * Display-ready fields for one scanned product row, with the barcode, price and date already
 * formatted as strings.
 */
package ua.com.garralor.barcodescanner.ui

data class ScannedProductInfoUiModel(
    val barcode: String,
    val name: String,
    val price: String,
    val validDate: String,
    val isShowOnMapEnabled: Boolean,
    val isAddToPlannerEnabled: Boolean
)
