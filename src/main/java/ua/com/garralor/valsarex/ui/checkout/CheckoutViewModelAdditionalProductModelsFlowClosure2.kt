/*
 * Function object that passes each Exception it receives to tryEmit on the wrapped ChannelFlow.
 */
package ua.com.garralor.valsarex.ui.checkout

import ua.com.garralor.common.util.coroutines.ChannelFlow

internal class CheckoutViewModelAdditionalProductModelsFlowClosure2(
    private val receiver: ChannelFlow<Exception>,
) : (Exception) -> Unit {

    override fun invoke(exception: Exception) {
        receiver.tryEmit(exception)
    }
}
