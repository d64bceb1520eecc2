/*
 * Converts a coordinate response into a Google Maps LatLng, latitude first.
 */
package ua.com.garralor.valsarex.repo.checkout.remote.endpoint

import com.google.android.gms.maps.model.LatLng

fun LatLngResponse.toLatLng(): LatLng {
    return LatLng(latitude, longitude)
}
