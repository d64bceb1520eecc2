package ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints

/**
 * Data for the confirm bar: the chosen point's nullable name and address, the button label, and
 * the click action.
 */
data class ServicePointConfirmBottomModel(
    val name: String?,
    val address: String?,
    val buttonText: String,
    val onClick: () -> Unit
)
