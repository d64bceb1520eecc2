/*
 * Summary of a route: its id, title, and start and end points.
 */
package ua.com.garralor.welvinix.repo

data class RouteInfo(
    val id: Int,
    val title: String,
    val startPoint: RoutePoint,
    val endPoint: RoutePoint
)
