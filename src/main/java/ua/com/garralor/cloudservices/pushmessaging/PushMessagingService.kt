/*
 * Receives push intents and token updates from Firebase and forwards them to the application's
 * PushMessaging. Incoming messages are checked against a window of recent message ids, then
 * offered to SalesforceMarketingCloud, and only messages it does not handle reach
 * `onMessageReceived`.
 */
package ua.com.garralor.cloudservices.pushmessaging

import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import ua.com.garralor.cloudservices.SalesforceMarketingCloud

internal class PushMessagingService: FirebaseMessagingService() {

    /*
        Handles incoming push messages manually, skipping ones whose message id was already seen
     */
    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)

        if (intent.action == "com.google.android.c2dm.intent.RECEIVE") {
            // A message without an id is never treated as a duplicate.
            val isAlreadyReceived = intent.getStringExtra("google.message_id")?.let { alreadyReceivedMessage(messageId = it) } ?: false
            if (isAlreadyReceived) return

            onRemoteMessageReceived(
                msg = RemoteMessage(intent.extras ?: Bundle())
            )
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // Reaches `deviceTokenFlow` collectors through the state set in `onNewDeviceToken`.
        pushMessaging.onNewDeviceToken(DeviceToken(token))
    }

    private fun onRemoteMessageReceived(msg: RemoteMessage) {
        // A true result means SalesforceMarketingCloud consumed the message, so it is not
        // forwarded.
        if (!SalesforceMarketingCloud.handleMessage(msg)) {
            pushMessaging.onMessageReceived(msg.toPushMessage())
        }
    }

    private fun alreadyReceivedMessage(messageId: String): Boolean {
        // Empty ids are neither checked nor stored.
        if (messageId.isNotEmpty()) {
            if (recentlyReceivedMessageIds.contains(messageId)) return true

            // Keeps at most ten ids: the eleventh distinct id evicts the oldest, so that id would
            // pass again.
            if (recentlyReceivedMessageIds.size >= 10) recentlyReceivedMessageIds.removeFirst()
            recentlyReceivedMessageIds.addLast(messageId)
        }
        return false
    }

    private val pushMessaging: PushMessaging
        get() = application.pushMessaging
}
