package ua.com.garralor.common.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

val Context.notificationManager: NotificationManager
    get() = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

@JvmName("notificationManagerOf")
fun Context.getNotificationManager(): NotificationManager = notificationManager

/** Creates the channel, or renames it when it exists (the name follows the app language). */
fun NotificationManager.prepareNotificationChannel(channelId: String, channelName: String) {
    createNotificationChannel(NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT))
}
