/*
 * Collects "bus" push messages on the main scope and passes each store-and-hash pair to a
 * registered handler. With no handler set, pairs are buffered per store, so only the latest hash
 * for each store survives. Nothing arrives until start launches the collection.
 */
package ua.com.garralor.welvinix.di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ua.com.garralor.cloudservices.pushmessaging.PushMessage
import ua.com.garralor.cloudservices.pushmessaging.PushMessaging

class PushMessageHolder(
    private val pushMessaging: PushMessaging,
) {

    private var messageHandler: ((Int, String) -> Unit)? = null
    private val coroutineScope: CoroutineScope = MainScope()
    private val remoteData = mutableMapOf<Int, String>()

    private fun onMessageReceived(msg: PushMessage) {
        // A message is dropped if its store is missing or not an Int; for example, "12a" parses to
        // null and returns.
        val store = (msg.data["store"] as String?)?.toIntOrNull() ?: return
        val hash = msg.data["hash"] as String? ?: return
        // The handler's invoke returns Unit, so the buffer is written only when no handler is set.
        messageHandler?.invoke(store, hash) ?: remoteData.put(store, hash)
    }

    private fun clearMessages() {
        remoteData.clear()
    }

    fun addRemoteMessageHandler(messageHandler: (Int, String) -> Unit) {
        this.messageHandler = messageHandler
        // The buffer is replayed in insertion order and then cleared, so no pair is delivered
        // twice.
        remoteData.forEach { (store, hash) -> messageHandler(store, hash) }
        clearMessages()
    }

    fun clearMessageHandler() {
        messageHandler = null
    }

    fun start() {
        pushMessaging.getMessageFlow("bus")
            .onEach(::onMessageReceived)
            .launchIn(coroutineScope)
    }

}
