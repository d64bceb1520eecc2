/*
 * Turns incoming push messages into stored notifications. start launches one coroutine on the main
 * dispatcher that first prepares the notification channels, then subscribes to the push message
 * flow for a fixed channel name, converts each message and hands the result to the notifications
 * repository.
 */
package ua.com.garralor.valsarex.service.notification

import android.content.Context
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.cloudservices.pushmessaging.PushMessaging
import ua.com.garralor.valsarex.repo.notifications.NotificationsRepo
import ua.com.garralor.valsarex.ui.container.toNotification

private const val CHANNEL = "valsarex_notification_android"

class PushService(
    private val context: Context,
    private val localize: Localize,
    private val pushMessaging: PushMessaging,
    private val notificationsRepo: NotificationsRepo
) {

    private val coroutineScope = MainScope()

    fun start() {
        coroutineScope.launch {
            prepareNotificationChannels(context, localize)
            val messageFlow = pushMessaging.getMessageFlow(CHANNEL)
            // Messages whose conversion returns null are skipped, and saves run one after another
            // in arrival order.
            messageFlow
                .mapNotNull { it.toNotification() }
                .collect { notificationsRepo.saveNotification(it) }
        }
    }

}
