/*
 * Combines two boolean flags, yielding true when either one is true.
 */
package ua.com.garralor.valsarex.ui.checkout.deliveries

internal class CheckoutDeliveriesViewModelShippingRateFlowClosure : suspend (Boolean, Boolean) -> Boolean {

    override suspend fun invoke(sr: Boolean, psr: Boolean): Boolean = sr || psr
}
