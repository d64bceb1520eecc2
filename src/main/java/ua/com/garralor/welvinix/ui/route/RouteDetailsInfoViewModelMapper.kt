/*
 * Builds a details view model from a route's start-point and end-point titles, or an instance
 * whose two titles are both empty.
 */
package ua.com.garralor.welvinix.ui.route

import ua.com.garralor.welvinix.repo.RouteInfo
import ua.com.garralor.welvinix.ui.route.details.RouteDetailsInfoViewModel

object RouteDetailsInfoViewModelMapper {

    fun mapToEmptyViewModel() = RouteDetailsInfoViewModel("", "")

    fun mapToRouteDetailsInfoViewModel(routeInfo: RouteInfo): RouteDetailsInfoViewModel =
        RouteDetailsInfoViewModel(
            routeInfo.startPoint.title,
            routeInfo.endPoint.title
        )
}
