package ua.com.garralor.cloudservices.pushmessaging

import android.content.Context
import android.util.Log
import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import ua.tortevio.core.Language
import ua.tortevio.core.coroutines.ExceptionHandler

internal class PushMessagingImpl(
    context: Context,
    exceptionHandler: ExceptionHandler,
    private val lang: Language,
    private val channelPrefix: String,
) : PushMessaging {

    private val innerPushMessaging = InnerPushMessaging(context)

    /**
     * SupervisorJob keeps one failed subscribe, unsubscribe or token fetch from cancelling the
     * scope, so later launches still run.
     */
    private val coroutineScope = CoroutineScope(
        Dispatchers.IO + SupervisorJob() + exceptionHandler.tag(TAG)
    )

    private val deviceTokenState = MutableStateFlow<DeviceToken?>(null)
    override val deviceTokenFlow = deviceTokenState.filterNotNull()
    /**
     * tryEmit never suspends here: with 128 extra slots and DROP_OLDEST, a slow collector loses
     * the oldest messages instead of blocking delivery.
     */
    override val messageFlow = MutableSharedFlow<PushMessage>(
        extraBufferCapacity = 128,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override fun fetchDeviceToken() {
        coroutineScope.launch {
            val deviceToken = innerPushMessaging.getDeviceToken()
            deviceToken.onSuccess { deviceTokenState.value = it }
            deviceToken.onFailure { Log.d(TAG, "fetchDeviceToken()", it) }
        }
    }

    /**
     * Each collection subscribes when it starts and unsubscribes when it ends, even on
     * cancellation; two concurrent collectors of one channel share the same topic, so the first to
     * finish unsubscribes it for both.
     */
    override fun getMessageFlow(channel: String): Flow<PushMessage> {
        return flow {
            subscribe(channel)

            emitAll(messageFlow.filter { it.channel == channel })
        }.onCompletion {
            unsubscribe(channel)
        }
    }

    override fun onMessageReceived(message: PushMessage) {
        // Messages without a "lang" key pass to every language; tagged ones pass only when they
        // match the current language.
        if (message.data.containsKey("lang") && message.data["lang"] != lang.value) {
            return
        }

        // Strips the prefix so collectors compare against the bare channel name they subscribed
        // with, e.g. prefix "app_" turns "app_news" into "news".
        messageFlow.tryEmit(message.copy(channel = message.channel?.unwrapChannel()))
    }

    override fun onNewDeviceToken(token: DeviceToken) {
        deviceTokenState.value = token
    }

    override fun subscribe(channel: String) {
        coroutineScope.launch {
            val result = innerPushMessaging.subscribe(channel.wrapChannel())
            result.onFailure { Log.d(TAG, "subscribe() channel: $channel", it) }
        }
    }

    override fun unsubscribe(channel: String) {
        coroutineScope.launch {
            val result = innerPushMessaging.unsubscribe(channel.wrapChannel())
            result.onFailure { Log.d(TAG, "unsubscribe() channel: $channel", it) }
        }
    }

    private fun String.wrapChannel(): String {
        return channelPrefix + this
    }

    private fun String.unwrapChannel(): String {
        return removePrefix(channelPrefix)
    }

    private companion object {
        const val TAG = "PushMessagingImpl"
    }

}
