package ua.com.garralor.valsarex.ui.main

import ua.com.garralor.common.util.coroutines.ChannelFlow

/**
 * Writes the exception into the given [ChannelFlow].
 */
internal class HomeViewModelToProductModelsFlowClosure(private val receiver: ChannelFlow<Exception>) : (Exception) -> Unit {

    override fun invoke(exception: Exception) {
        // tryEmit does not suspend; its result is ignored, so an exception it fails to accept is
        // dropped silently.
        receiver.tryEmit(exception)
    }

}
