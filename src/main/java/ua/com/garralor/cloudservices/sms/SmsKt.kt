@file:JvmName("SmsKt")

package ua.com.garralor.cloudservices.sms

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.provider.Telephony
import androidx.core.content.ContextCompat
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import ua.com.garralor.core.ext.ActivityResultLauncherExt

/**
 * Waits for the next incoming SMS and returns its text (null when it has none); cancelling the
 * caller stops the wait. [launcher] is the caller's launcher for a consent screen, which the
 * platform's broadcast does not need.
 */
@Suppress("UNUSED_PARAMETER")
suspend fun awaitSms(activity: Activity, launcher: ActivityResultLauncherExt): String? =
    suspendCancellableCoroutine { continuation ->
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                activity.unregisterReceiver(this)
                val text = Telephony.Sms.Intents.getMessagesFromIntent(intent)
                    ?.joinToString("") { it.messageBody.orEmpty() }
                if (continuation.isActive) continuation.resume(text?.ifEmpty { null })
            }
        }
        ContextCompat.registerReceiver(
            activity,
            receiver,
            IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION),
            ContextCompat.RECEIVER_EXPORTED,
        )
        continuation.invokeOnCancellation { runCatching { activity.unregisterReceiver(receiver) } }
    }
