/*
 * Holds what a shown notification needs, and builds its tap intent later from a Context.
 */
package ua.com.garralor.beacons.service.scan

import android.app.PendingIntent
import android.content.Context

data class NotificationUiModel(
    val id: Int,
    val title: String,
    val text: String,
    val makePendingIntent: (context: Context) -> PendingIntent
)
