/*
 * Holds a route's title, description, schedule, points and opposite route id.
 */
package ua.com.garralor.welvinix.repo

data class Route(
    val id: Int,
    val title: String,
    val description: String,
    val schedule: RouteSchedule,
    val points: List<RoutePoint>,
    val oppositeRouteId: Int
)
