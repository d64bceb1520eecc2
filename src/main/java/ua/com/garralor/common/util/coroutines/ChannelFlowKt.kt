@file:JvmName("ChannelFlowKt")

package ua.com.garralor.common.util.coroutines

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import ua.com.garralor.common.sdk.Message

/**
 * Creates a new [ChannelFlow]
 */
fun <T> ChannelFlow(): ChannelFlow<T> =
        with(Channel<T>(Channel.BUFFERED)) {
            // Values are split among concurrent collectors rather than broadcast, and they stay
            // buffered until someone collects.
            receiveAsFlow().let { flow ->
                object : ChannelFlow<T>, Flow<T> by flow {
                    // Never suspends: when the buffered channel is full, the value is dropped and
                    // false is returned.
                    override fun tryEmit(value: T): Boolean =
                            trySend(value).isSuccess
                }
            }
        }

/**
 * Creates a new [ChannelFlow]
 */
fun ErrorFlow() = ChannelFlow<Exception>()

/**
 * Creates a new [ChannelFlow]
 */
fun MessageFlow() = ChannelFlow<Message>()

/**
 * Creates a new [ChannelFlow]
 */
fun <T> NavFlow() = ChannelFlow<T>()

/**
 * Creates a new [Unit] event in [ChannelFlow]
 */
fun ChannelFlow<Unit>.trigger() {
    // The result is ignored, so a trigger on a full buffer is lost silently.
    tryEmit(Unit)
}
