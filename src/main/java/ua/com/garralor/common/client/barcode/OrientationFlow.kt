package ua.com.garralor.common.client.barcode

import android.content.Context
import android.view.OrientationEventListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The device's rotation in degrees (0..359; OrientationEventListener.ORIENTATION_UNKNOWN while it
 * lies flat), from the sensor, for as long as the flow is collected.
 */
fun OrientationFlow(context: Context): Flow<Int> = callbackFlow {
    val listener = object : OrientationEventListener(context) {
        override fun onOrientationChanged(orientation: Int) {
            trySend(orientation)
        }
    }
    listener.enable()
    awaitClose { listener.disable() }
}
