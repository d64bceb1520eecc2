/*
 * Helpers for reading directions responses and formatting coordinates.
 */
package ua.com.garralor.welvinix.repo.remote.endpoint

import com.google.android.gms.maps.model.LatLng

/**
 * Returns null if any level is missing or the value isn't an integer.
 */
fun GetDirectionsResponse.getDistance(): Int? =
    this.routes?.firstOrNull()?.legs?.firstOrNull()?.distance?.value?.toIntOrNull()

fun LatLng.toRawString() = latitude.toString() + "," + longitude.toString()
