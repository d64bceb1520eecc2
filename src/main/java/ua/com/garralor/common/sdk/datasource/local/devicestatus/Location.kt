/*
 * Watches whether location is switched on, via the providers-changed broadcast, and whether it is
 * usable, which also needs the permission reported by PermissionHelper. Each collection registers
 * its own receiver for as long as it runs.
 */
package ua.com.garralor.common.sdk.datasource.local.devicestatus

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import ua.com.garralor.common.permissios.PermissionHelper

class Location(
    private val context: Context,

    private val permissionHelper: PermissionHelper,
) {

    val isEnabledFlow: Flow<Boolean> = callbackFlow {
        // Sends the current state first, as the broadcast only arrives on later changes.
        trySend(context.isLocationEnabled)

        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                trySend(context.isLocationEnabled)
            }
        }

        val intentFilter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        @Suppress("UnspecifiedRegisterReceiverFlag")
        context.registerReceiver(receiver, intentFilter)

        // Holds the flow open until collection stops, then unregisters.
        awaitClose {
            context.unregisterReceiver(receiver)
        }
    }
        .distinctUntilChanged()

    /**
     * Emits once both sources have a value.
     */
    val isAccessibleFlow: Flow<Boolean> = isEnabledFlow
        .combine(permissionHelper.isLocationPermissionGrantedFlow) { enabled, permitted ->
            enabled && permitted
        }
        .distinctUntilChanged()
}
