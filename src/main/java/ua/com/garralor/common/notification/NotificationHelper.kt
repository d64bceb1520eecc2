package ua.com.garralor.common.notification

import android.content.Context

class NotificationHelper(
    private val context: Context,
    private val channelId: String,
    channelName: String,
) {

    private val notificationManager = context.notificationManager

    init {
        // The channel is prepared once at construction, so it exists before any notification is
        // posted through this helper.
        notificationManager.prepareNotificationChannel(channelId, channelName)
    }
}
