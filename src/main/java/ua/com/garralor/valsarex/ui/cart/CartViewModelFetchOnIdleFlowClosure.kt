/*
 * Forwards every exception it is invoked with to the held channel flow, making one tryEmit call
 * per exception.
 */
package ua.com.garralor.valsarex.ui.cart

import ua.com.garralor.common.util.coroutines.ChannelFlow

internal class 	CartViewModelFetchOnIdleFlowClosure
(
		private val
		receiver : ChannelFlow<Exception>
) :  suspend (Exception) -> Unit {
    // The result of tryEmit is dropped
    override suspend operator fun invoke(e: Exception) {
receiver.tryEmit(e)
    }

}
