/*
 * Converts a RouteInfo into the UI RouteModel with optional map points; the departure text is a
 * lambda taking a Context that formats the range start into a string resource, or yields empty
 * text without a range.
 */
package ua.com.garralor.welvinix.ui.route

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import ua.com.garralor.welvinix.R
import ua.com.garralor.welvinix.repo.RouteInfo
import ua.com.garralor.welvinix.repo.ScheduleRange
import ua.com.garralor.welvinix.ui.RouteModel

fun RouteInfo.toRouteUiModel(
    scheduleRange: ScheduleRange? = null,
    points: List<LatLng> = listOf(),
) = RouteModel(
    id = id,
    title = title,
    points = points,
    // departure text is resolved lazily, once a Context is available
    getDeparture = { context: Context ->
        scheduleRange?.run { context.getString(R.string.free_buses_departure, start) }.orEmpty()
    }
)
