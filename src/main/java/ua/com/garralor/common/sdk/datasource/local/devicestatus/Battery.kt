/*
 * Reads the battery charge anew on each access from the last sticky battery-changed intent;
 * passing a null receiver keeps nothing registered.
 */
package ua.com.garralor.common.sdk.datasource.local.devicestatus

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

class Battery(private val context: Context) {

    private val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)

    /** The charge as a fraction from 0 to 1; 1 when the device reports none. */
    val level: Float
        get() {
            val status = context.registerReceiver(null, intentFilter) ?: return 1f
            val level = status.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = status.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            // Example: level 45 of scale 100 gives 0.45; a negative level or non-positive scale
            // gives 1.
            return if (level < 0 || scale <= 0) 1f else level / scale.toFloat()
        }
}
