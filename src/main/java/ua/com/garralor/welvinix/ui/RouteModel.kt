/*
 * One route: an id, a title, map points, and a departure text built from a Context on each call.
 */
package ua.com.garralor.welvinix.ui

import android.content.Context

import com.google.android.gms.maps.model.LatLng

data class RouteModel(
    val id: Int,
    val title: String,
    val points: List<LatLng>,
    val getDeparture: (Context) -> String
)
