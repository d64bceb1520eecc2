package ua.com.garralor.valsarex.ui.cart.split

import ua.com.garralor.common.util.coroutines.ChannelFlow

// Pushes the received exception into the channel, ignoring whether it was accepted.
internal class CartSplitViewModelFetchOnIdleFlowClosure(
    private val receiver: ChannelFlow<Exception>,
) : suspend (Exception) -> Unit {

    /**
     * tryEmit does not suspend; a rejected value is dropped without notice.
     */
    override suspend fun invoke(exception: Exception) {
        receiver.tryEmit(exception)
    }
}
