/*
 * Formatted display strings for one scanned price tag.
 */
package ua.com.garralor.planner.ui.addtag.scanner

data class ScannedTagViewModel(
    val barcode: String,
    val name: String,
    val price: String,
    val validDate: String,
    val oldPrice: String
)
