/*
 * Builds one Google Maps directions URL by adding origin and destination as query parameters, then
 * opens it in the Maps app when that app can handle it.
 */
package ua.com.garralor.cloudservices.geo

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.gms.maps.model.LatLng

class DirectionsIntentLauncherImpl : DirectionsIntentLauncher {

    /**
     * Adds an origin as "lat,lng". The builder is shared and never reset, so each call appends
     * another parameter.
     */
    fun start(location: LatLng): DirectionsIntentLauncher {
        url.appendQueryParameter(
            "origin",
            "${location.latitude},${location.longitude}"
        )
        return this
    }

    override fun destination(location: LatLng): DirectionsIntentLauncher {
        url.appendQueryParameter(
            "destination",
            "${location.latitude},${location.longitude}"
        )
        return this
    }

    override fun launch(context: Context) {
        val intent = Intent(Intent.ACTION_VIEW, url.build()).apply {
            setPackage(GOOGLE_MAPS_PACKAGE_NAME)
        }
        // If no activity resolves the intent, launch does nothing, so no exception is thrown when
        // Maps is absent.
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    companion object {
        private const val GOOGLE_MAPS_PACKAGE_NAME = "com.google.android.apps.maps"
    }

    private val url =
        Uri.parse("https://www.google.com/maps/dir/?api=1").buildUpon()
}
