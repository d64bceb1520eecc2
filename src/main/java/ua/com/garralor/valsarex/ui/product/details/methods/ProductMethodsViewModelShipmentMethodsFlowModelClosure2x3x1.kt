/*
 * Wraps a ChannelFlow<Unit> as a no-argument function, so each call of it calls trigger on that
 * flow.
 */
package ua.com.garralor.valsarex.ui.product.details.methods

import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.trigger

internal class ProductMethodsViewModelShipmentMethodsFlowModelClosure2x3x1(private val receiver: ChannelFlow<Unit>) : () -> Unit {
    override fun invoke() {
        receiver.trigger()
    }
}
