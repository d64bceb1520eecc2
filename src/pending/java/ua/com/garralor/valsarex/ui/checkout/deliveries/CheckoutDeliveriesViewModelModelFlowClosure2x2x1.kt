/*
 * A no-argument callback that calls trigger on the held TriggerFlow each time it is invoked.
 */
package ua.com.garralor.valsarex.ui.checkout.deliveries

import ua.com.garralor.common.util.coroutines.TriggerFlow

internal class CheckoutDeliveriesViewModelModelFlowClosure2x2x1(
    private val receiver: TriggerFlow
) : () -> Unit {

    override fun invoke() = receiver.trigger()
}
