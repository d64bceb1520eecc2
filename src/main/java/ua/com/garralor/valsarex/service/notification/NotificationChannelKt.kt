/*
 * Registers one notification channel per NotificationChannel entry, using the localize function to
 * name it, then removes the channels stored under two other ids.
 */
@file:JvmName("NotificationChannelKt")

package ua.com.garralor.valsarex.service.notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.notification.getNotificationManager
import ua.com.garralor.common.notification.prepareNotificationChannel

/**
 * This is a suspend function, so it must be called from a coroutine.
 */
suspend fun prepareNotificationChannels(context: Context, localize: Localize) {
    val notificationManager = context.getNotificationManager()
    // Channels are prepared in enum declaration order: Cart, Order, then Promo.
    NotificationChannel.values().forEach { channel ->
        notificationManager.prepareNotificationChannel(
            channel.id,
            localize(channel.nameId)
        )
    }

    // Removal runs only after all current channels have been prepared.
    val notificationManagerCompat = NotificationManagerCompat.from(context)

    // Delete the channels registered under these ids
    listOf(
        "Бонусна картка, Спеціальні ціни",
        "Бонусная карта, Специальные цены"
    ).forEach(notificationManagerCompat::deleteNotificationChannel)
}
