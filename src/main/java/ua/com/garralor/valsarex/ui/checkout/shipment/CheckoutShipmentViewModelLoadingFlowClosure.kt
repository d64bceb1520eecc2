package ua.com.garralor.valsarex.ui.checkout.shipment

// True when either of the two combined flags is set.
internal class CheckoutShipmentViewModelLoadingFlowClosure : suspend (Boolean, Boolean) -> Boolean {
    /**
     * Loading shows while either source is still loading; false only when both are false.
     */
    override suspend fun invoke(first: Boolean, second: Boolean): Boolean = first || second
}
