/*
 * Assembles the grouped route list for display: an optional leading group holding only the nearest
 * route, followed by one group with every given route mapped to RouteModel. Both methods share
 * this layout; the second also looks up each route's ScheduleRange in the supplied map so
 * departure text can be resolved later.
 */
package ua.com.garralor.welvinix.ui.route

import ua.com.garralor.welvinix.repo.RouteInfo
import ua.com.garralor.welvinix.repo.ScheduleRange
import ua.com.garralor.welvinix.ui.RouteGroupModel

object RouteGroupViewModelMapper {

    fun mapToStoreRouteGroupViewModel(
        routesInfo: List<RouteInfo>,
        routesTitle: String,
        nearestRoute: RouteInfo? = null,
        nearestRouteTitle: String? = null
    ): List<RouteGroupModel> {

        val routes = mutableListOf<RouteGroupModel>()

        // the nearest group is added only when both the route and its title are given, so the
        // result holds one or two groups; the nearest route is not removed from routesInfo.
        if (nearestRoute != null && nearestRouteTitle != null) {
            routes.add(
                RouteGroupModel(
                    name = nearestRouteTitle,
                    routes = listOf(nearestRoute.toRouteUiModel())
                )
            )
        }

        routes.add(
            RouteGroupModel(
                name = routesTitle,
                routes = routesInfo.map { it.toRouteUiModel() }
            )
        )

        return routes
    }

    fun mapFromStoreRouteGroupViewModel(
        routesInfo: List<RouteInfo>,
        routesTitle: String,
        nearestRoute: RouteInfo? = null,
        nearestRouteTitle: String? = null,
        schedules: Map<RouteInfo, ScheduleRange?>
    ): List<RouteGroupModel> {

        val routes = mutableListOf<RouteGroupModel>()

        if (nearestRoute != null && nearestRouteTitle != null) {
            // a route absent from schedules, or mapped to null, gets isShowDeparture false and an
            // empty departure string.
            routes.add(
                RouteGroupModel(
                    name = nearestRouteTitle,
                    isShowDeparture = schedules[nearestRoute] != null,
                    departure = schedules[nearestRoute]?.start.orEmpty(),
                    routes = listOf(nearestRoute.toRouteUiModel(scheduleRange = schedules[nearestRoute]))
                )
            )
        }

        routes.add(
            RouteGroupModel(
                name = routesTitle,
                routes = routesInfo.map {
                    it.toRouteUiModel(scheduleRange = schedules[it])
                },
            )
        )

        return routes
    }
}
