/*
 * Adapts a ChannelFlow of Unit into a plain callback, where each invocation calls trigger on that
 * flow.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment.methods

import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.trigger

internal class CheckoutShipmentMethodsViewModelModelFlowClosure2x2x1(
    private val flow: ChannelFlow<Unit>
) : () -> Unit {

    override fun invoke() {
        flow.trigger()
    }

}
