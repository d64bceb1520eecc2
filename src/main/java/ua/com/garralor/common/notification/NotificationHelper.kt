package ua.com.garralor.common.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat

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

    /** Shows (or replaces) notification [id] on this helper's channel; a tap opens [contentIntent]. */
    fun sendLocalPush(
        id: Int,
        title: String,
        text: String,
        @DrawableRes smallIcon: Int,
        largePic: Bitmap? = null,
        contentIntent: PendingIntent? = null,
    ) {
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(smallIcon)
            .setContentTitle(title)
            .setContentText(text)
            .setLargeIcon(largePic)
            .setContentIntent(contentIntent)
            .setAutoCancel(true)
            .build()
        notificationManager.notify(id, notification)
    }

    /** Removes notification [id] if it is shown. */
    fun cancelLocalPush(id: Int) {
        notificationManager.cancel(id)
    }

    /** Shows [notification] under [id], replacing the one shown there. */
    fun update(id: Int, notification: Notification) {
        notificationManager.notify(id, notification)
    }

    /** The ongoing notification a foreground service shows while it runs. */
    fun getForegroundNotification(
        title: String,
        @DrawableRes smallIconResId: Int,
        contentIntent: PendingIntent? = null,
    ): Notification = NotificationCompat.Builder(context, channelId)
        .setSmallIcon(smallIconResId)
        .setContentTitle(title)
        .setContentIntent(contentIntent)
        .setOngoing(true)
        .build()
}
