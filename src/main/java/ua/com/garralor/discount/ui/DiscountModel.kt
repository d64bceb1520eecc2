/*
 * Holds display-ready strings and click callbacks for one discount item, as built by
 * toDiscountModel.
 */
package ua.com.garralor.discount.ui

data class DiscountModel(
    val barcode: String,
    val title: String,
    val image: String,
    val oldPrice: String,
    val newPrice: String,
    val discount: String,
    val onClick: () -> Unit,
    val onAddToPlanerClick: () -> Unit,
    val onShowStoreMapClick: () -> Unit
)
