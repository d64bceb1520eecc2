/*
 * Prepares the notification channels on a main-thread coroutine scope, then saves each incoming
 * push message that converts to a notification.
 */
package ua.com.garralor.valsarex.service.notification

import android.content.Context
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.mapNotNull
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.cloudservices.pushmessaging.PushMessaging
import ua.com.garralor.valsarex.repo.notifications.NotificationRepo
import ua.com.garralor.valsarex.ui.container.toNotification

class NotificationService(
    private val context: Context,
    private val localize: Localize,
    private val pushMessaging: PushMessaging,
    private val notificationRepo: NotificationRepo
) {
    private val coroutineScope = MainScope()

    /**
     * Each call launches a separate coroutine, so a second call starts another collector.
     */
    fun start() {
        coroutineScope.launch {
            prepareNotificationChannels(context, localize)
            // Messages that toNotification turns into null are dropped, and collection continues
            // for as long as the flow emits.
            pushMessaging.getMessageFlow("valsarex_notification_android")
                .mapNotNull { it.toNotification() }
                .collect { notificationRepo.saveNotification(it) }
        }
    }
}
