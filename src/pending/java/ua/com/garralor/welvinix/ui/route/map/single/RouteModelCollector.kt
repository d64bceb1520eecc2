/*
 * Turns each store from an upstream flow into a route model for a downstream collector, reading
 * the selected route id, route info and direction from the view model's repository.
 */
package ua.com.garralor.welvinix.ui.route.map.single

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.common.sdk.Store
import ua.com.garralor.welvinix.repo.Direction
import ua.com.garralor.welvinix.ui.RouteModel
import ua.com.garralor.welvinix.ui.route.map.getRouteModel

class RouteModelCollector(
    private val collector: FlowCollector<RouteModel?>,
    private val viewModel: SingleRouteMapViewModel
) : FlowCollector<Store?> {

    // Maps the selected store to the selected route, or null when there is no store or no route selected
    override suspend fun emit(value: Store?) {

        val routeModel = if (value == null) {
            null
        } else with(viewModel.moduleRepo) {
            val routeId = getSelectedRouteId()
            // A route id of 0 or below counts as no selection.
            if (routeId > 0) {
                val routeInfo = getRouteInfo(value.id, routeId)
                val direction = getRoutesDirection() ?: Direction.TO_STORE
                getRouteModel(value.id, routeInfo, direction)
            } else {
                null
            }
        }
        // One value goes downstream per upstream store, so a cleared store also clears the route.
        collector.emit(routeModel)
    }
}
