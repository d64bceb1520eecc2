/*
 * Turns broadcasts matching a filter into a cold flow: each collection registers a receiver, calls
 * afterRegister once it is active, and unregisters when collection ends.
 */
@file:JvmName("BroadcastReceiverKt")

package ua.com.garralor.core.ext

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun Context.getBroadcastReceiverFlow(
    filter: IntentFilter,
    broadcastPermission: String?,
    afterRegister: () -> Unit,
): Flow<Intent> = callbackFlow {
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // trySend drops the intent rather than blocking when the flow's buffer is full.
            trySend(intent)
        }
    }
    registerReceiver(receiver, filter, broadcastPermission, null)
    afterRegister.invoke()
    awaitClose { unregisterReceiver(receiver) }
}
