/*
 * Display data for a route: map points default to empty, and the departure text is built from a
 * Context when asked.
 */
package ua.com.garralor.welvinix.ui

import android.content.Context
import com.google.android.gms.maps.model.LatLng

data class RouteUiModel(
    val id: Int,
    val title: String,
    val points: List<LatLng> = emptyList(),
    val getDeparture: (context: Context) -> String,
)
