package ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints

/**
 * One row of the service point list: name, address, selection flag and click action.
 */
data class ServicePointModel(
    val name: String,
    val address: String,
    val selected: Boolean,
    val onClick: () -> Unit,
)
