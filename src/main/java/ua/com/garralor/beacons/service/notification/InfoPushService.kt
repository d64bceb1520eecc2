package ua.com.garralor.beacons.service.notification

import android.app.PendingIntent
import android.content.Context
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ua.com.garralor.beacons.R
import ua.com.garralor.cloudservices.pushmessaging.PushMessage
import ua.com.garralor.cloudservices.pushmessaging.PushMessaging
import ua.com.garralor.common.di.provider.MainProvider
import ua.com.garralor.common.extension.FLAG_UPDATE_CURRENT_IMMUTABLE
import ua.com.garralor.common.notification.NotificationHelper

private const val CHANNEL_INFO = "beaconinfo"
private const val KEY_TITLE = "title"
private const val KEY_MESSAGE = "message"

/**
 * Shows the informational pushes of the offers service on the beacons notification channel; a tap
 * opens the app's main screen.
 */
class InfoPushService(
    private val context: Context,
    private val pushMessaging: PushMessaging,
    private val notificationHelper: NotificationHelper,
    private val mainProvider: MainProvider,
) {
    private val coroutineScope = MainScope()

    fun start() {
        pushMessaging.getMessageFlow(CHANNEL_INFO)
            .onEach(::onMessageReceived)
            .launchIn(coroutineScope)
    }

    internal fun onMessageReceived(message: PushMessage) {
        // A push without a text shows nothing.
        val text = message.data[KEY_MESSAGE] ?: return
        val id = message.data.hashCode()
        notificationHelper.sendLocalPush(
            id,
            title = message.data[KEY_TITLE].orEmpty(),
            text = text,
            smallIcon = R.drawable.ic_small_offer_push,
            contentIntent = PendingIntent.getActivity(context, id, mainProvider.makeIntent(), FLAG_UPDATE_CURRENT_IMMUTABLE),
        )
    }
}
