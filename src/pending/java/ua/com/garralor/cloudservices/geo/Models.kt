package ua.com.garralor.cloudservices.geo

import android.location.Location
import com.google.android.gms.maps.model.LatLng

/**
 * Uses a fixed provider name because these locations come from coordinates, not a real provider.
 */
fun Location(latitude: Double, longitude: Double): Location =
    Location("unknown").also {
        it.latitude = latitude
        it.longitude = longitude
    }

/**
 * Copies the marker fields one to one; nothing is derived or defaulted.
 */
fun GeoMarker.toGetClusterMarker() = GeoClusterItem(
    icon = icon,
    onClick = onClick,
    latLng = latLng,
    _title = title,
    _snippet = snippet,
)

fun Location.toLatLng() = LatLng(latitude, longitude)

fun LatLng.toLocation() = Location(latitude, longitude)
