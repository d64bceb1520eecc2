/*
 * Chainable directions request: set a destination, then launch it with a Context.
 */
package ua.com.garralor.cloudservices.geo

import android.content.Context
import com.google.android.gms.maps.model.LatLng

interface DirectionsIntentLauncher {
    fun destination(location: LatLng): DirectionsIntentLauncher
    fun launch(context: Context)
}
