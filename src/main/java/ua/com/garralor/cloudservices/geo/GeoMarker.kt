/*
 * Data for one map marker; the private id still takes part in equality.
 */
package ua.com.garralor.cloudservices.geo

import com.google.android.gms.maps.model.LatLng

data class GeoMarker(
    private val id: String,
    val latLng: LatLng,
    val icon: Int,
    val title: String? = null,
    val snippet: String? = null,
    val onClick: () -> Unit
)
