package ua.com.garralor.common.sdk.datasource.local.devicestatus

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import ua.com.garralor.common.R

val Context.locationManager: LocationManager
    get() = this.getSystemService(Context.LOCATION_SERVICE) as LocationManager

/**
 * Without a settings activity, shows a toast instead of throwing.
 */
fun Context.goToLocationSettings() = try {
    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
} catch (e: ActivityNotFoundException) {
    Toast.makeText(
        this@goToLocationSettings,
        R.string.common_location_settings_not_found,
        Toast.LENGTH_LONG
    )
        .show()
}

/**
 * Opens the settings screen chosen by device type; Meizu M5 devices get the general settings.
 */
fun Context.goToLocationSettingsV2() = try {
    // Meizu M5 gets the general settings screen; every other device opens the location source settings
    // action.
    val actionName = if (Build.DEVICE != "MEIZU_M5") { // Common android device
        Settings.ACTION_LOCATION_SOURCE_SETTINGS
    } else { // Meizu m5
        Settings.ACTION_SETTINGS
    }
    startActivity(Intent(actionName))
} catch (e: ActivityNotFoundException) {
    Toast.makeText(
        this@goToLocationSettingsV2,
        R.string.common_location_settings_not_found,
        Toast.LENGTH_LONG
    )
        .show()
}

/**
 * Counts location as on when either GPS or network provider is enabled.
 */
val LocationManager.isEnabled: Boolean
    get() = isProviderEnabled(LocationManager.GPS_PROVIDER) || isProviderEnabled(LocationManager.NETWORK_PROVIDER)

val Context.isLocationEnabled: Boolean
    get() = locationManager.isEnabled
