package ua.com.garralor.common.extension

import android.app.PendingIntent

/** The flag every pending intent of the app carries: nobody it is handed to may change it. */
const val FLAG_IMMUTABLE_PENDING_INTENT = PendingIntent.FLAG_IMMUTABLE

/** Replaces the extras of a pending intent already made for the same request, which stays immutable. */
const val FLAG_UPDATE_CURRENT_IMMUTABLE = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
