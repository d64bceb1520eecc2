/*
 * Converts a GetRoutesResponse into the FreeBusesRoutes model, with empty strings for missing text
 * and empty lists for missing lists. Routes without an id or opposite route id, and points without
 * a position, latitude or longitude, are dropped one by one rather than failing the whole mapping.
 */
package ua.com.garralor.welvinix.repo.remote.endpoint

import ua.com.garralor.welvinix.repo.BusRoutes
import ua.com.garralor.welvinix.repo.FreeBusesRoutes
import ua.com.garralor.welvinix.repo.PointType
import ua.com.garralor.welvinix.repo.Route
import ua.com.garralor.welvinix.repo.RoutePoint
import ua.com.garralor.welvinix.repo.RouteSchedule
import ua.com.garralor.welvinix.repo.ScheduleRange

fun GetRoutesResponse.toFreeBusesRoutes() = FreeBusesRoutes(
    hash.orEmpty(),
    routes?.toBusRoutes() ?: BusRoutes()
)

private fun GetRoutesResponse.Routes.toBusRoutes() = BusRoutes(
    toStore?.mapNotNull { it.toRoute() } ?: emptyList(),
    fromStore?.mapNotNull { it.toRoute() } ?: emptyList()
)

/**
 * Yields null when id or oppositeRouteId is missing. The return@let in the last argument discards
 * the pieces already built, so mapNotNull in toBusRoutes skips that route.
 */
private fun GetRoutesResponse.Route.toRoute() = id?.let { routeId ->
    Route(
        routeId,
        title.orEmpty(),
        description.orEmpty(),
        schedule?.toRouteSchedule() ?: RouteSchedule(),
        points?.mapNotNull { it.toRoutePoint() } ?: emptyList(),
        oppositeRouteId ?: return@let null
    )
}

private fun GetRoutesResponse.Route.Point.toRoutePoint() = position?.let { pos ->
    RoutePoint(
        pos,
        title.orEmpty(),
        PointType.getOrNull(type) ?: PointType.POINT,
        latitude ?: return@let null,
        longitude ?: return@let null
    )
}

private fun GetRoutesResponse.Route.Schedule.toRouteSchedule() = RouteSchedule(
    weekend?.map { it.toScheduleRange() } ?: emptyList(),
    weekdays?.map { it.toScheduleRange() } ?: emptyList()
)

private fun GetRoutesResponse.Route.Schedule.Range.toScheduleRange() = ScheduleRange(
    start.orEmpty(),
    finish.orEmpty()
)
