package ua.com.garralor.common.sdk.datasource.local.devicestatus

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * The filter matches the sticky battery-changed broadcast.
 */
class Battery(private val context: Context) {

    private val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
}
