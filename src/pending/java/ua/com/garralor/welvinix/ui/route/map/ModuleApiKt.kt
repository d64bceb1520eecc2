/*
 * Builds a route's display model from the repository: its points are ordered by the direction's
 * comparator, and a nearest departure is looked up only for directions leaving the store.
 */
package ua.com.garralor.welvinix.ui.route.map

import ua.com.garralor.welvinix.repo.Direction
import ua.com.garralor.welvinix.repo.ModuleRepo
import ua.com.garralor.welvinix.repo.RouteInfo
import ua.com.garralor.welvinix.repo.RoutePoint
import ua.com.garralor.welvinix.repo.ScheduleRange
import ua.com.garralor.welvinix.ui.RouteUiModel
import ua.com.garralor.welvinix.ui.route.getNearestDeparture
import ua.com.garralor.welvinix.ui.route.toRouteUiModel

suspend fun ModuleRepo.getRouteUiModel(
    storeId: Int,
    route: RouteInfo,
    direction: Direction
): RouteUiModel {
    val points = getRoutePoints(storeId, route.id)
    // Points are sorted before mapping to LatLng, so the drawn line follows the direction's order
    // rather than the order the repository returns.
    val pointsLatLng = points
        .sortedWith(direction.comparator)
        .map(RoutePoint::latLng)
    val nearestDeparture = getNearestDepartureFromStore(
        storeId = storeId,
        routeId = route.id,
        direction = direction,
    )
    return route.toRouteUiModel(
        nearestDeparture = nearestDeparture,
        points = pointsLatLng,
    )
}

suspend fun ModuleRepo.getNearestDepartureFromStore(
    storeId: Int,
    routeId: Int,
    direction: Direction?,
): ScheduleRange? {
    // A null direction, or one not leaving the store, returns null without loading the schedule.
    if (direction == null || !direction.isFromStore) {
        return null
    }
    val schedule = getRouteSchedule(storeId, routeId)
    return schedule.getNearestDeparture()
}
