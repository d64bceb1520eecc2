package ua.com.garralor.valsarex.ui.main

import ua.com.garralor.common.util.coroutines.ChannelFlow

// Forwards errors to the channel flow via tryEmit.
internal class MainViewModelToProductModelsFlowClosure(private val channelFlow: ChannelFlow<Throwable>) :
    (Throwable) -> Unit {
    /**
     * Uses tryEmit, so the error is passed on without suspending the caller.
     */
    override fun invoke(p0: Throwable) { channelFlow.tryEmit(p0) }
}
