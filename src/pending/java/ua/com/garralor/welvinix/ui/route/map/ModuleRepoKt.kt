/*
 * Builds route UI data from the repository, loading a departure only for directions that start at
 * the store.
 */
package ua.com.garralor.welvinix.ui.route.map

import ua.com.garralor.welvinix.repo.Direction
import ua.com.garralor.welvinix.repo.ModuleRepo
import ua.com.garralor.welvinix.repo.RouteInfo
import ua.com.garralor.welvinix.repo.RoutePoint
import ua.com.garralor.welvinix.ui.route.getNearestDeparture
import ua.com.garralor.welvinix.ui.route.toRouteUiModel

/**
 * Returns null when direction is null or not from the store; otherwise it fetches the schedule and
 * picks its nearest departure.
 */
suspend fun ModuleRepo.nearestDepartureFromStore(storeId: Int, routeId: Int, direction: Direction?) =
    direction?.takeIf(Direction::isFromStore)?.let {
        getRouteSchedule(storeId, routeId).let(::getNearestDeparture)
    }


/**
 * Points are sorted with the direction's comparator before mapping to coordinates, so their order
 * depends on the direction.
 */
suspend fun ModuleRepo.getRouteModel(storeId: Int, route: RouteInfo, direction: Direction) =
    getRoutePoints(storeId, route.id).sortedWith(direction.comparator)
        .map(RoutePoint::latLng)
        .let { routePoints ->
            route.toRouteUiModel(getNearestDepartureFromStore(storeId, route.id, direction), routePoints)
        }
