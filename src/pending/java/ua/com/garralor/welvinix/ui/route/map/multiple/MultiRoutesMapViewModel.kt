/*
 * Builds the map screen state that shows every route for the selected store. The selected store
 * flows into a route list, and combine joins the store, the routes and the user's picked route
 * into one StateUiModel. Clicking a polyline writes the pick back into selectedRouteFlow, so
 * combine rebuilds the state with the new highlight and bus stop marker. Proceeding saves the
 * picked route's id in the repo before moving to the next state.
 */
package ua.com.garralor.welvinix.ui.route.map.multiple

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.welvinix.repo.Direction
import ua.com.garralor.welvinix.repo.ModuleRepo
import ua.com.garralor.welvinix.ui.FreeBusesModuleState
import ua.com.garralor.welvinix.ui.ModuleNavigator
import ua.com.garralor.welvinix.ui.RouteModel
import ua.com.garralor.welvinix.ui.route.map.getRouteModel
import ua.com.garralor.welvinix.ui.route.map.toBusStopGeoMarker
import ua.com.garralor.welvinix.ui.route.map.toGeoMarker
import ua.com.garralor.welvinix.ui.route.map.toGeoPolyline

internal class MultiRoutesMapViewModel(
    internal val navigator: ModuleNavigator<FreeBusesModuleState>,
    internal val moduleRepo: ModuleRepo,
    private val storeProvider: StoreProvider
) : BaseViewModel() {

    /**
     * Null means no route is picked; the null start value lets combine emit before any click.
     */
    private val selectedRouteFlow: MutableStateFlow<RouteModel?> = MutableStateFlow(null)

    private val storeFlow = storeProvider.getSelectedStoreFlow().shareIn()

    private val routesFlow = storeFlow.map {
        // With no store, routes become null and are drawn as an empty list.
        it ?: return@map null
        // Falls back to TO_STORE when the repo holds no saved direction.
        val routesDirection = moduleRepo.getRoutesDirection() ?: Direction.TO_STORE
        moduleRepo
            .getRoutesInfo(storeId = it.id, direction = routesDirection)
            .map { routeInfo ->
                moduleRepo.getRouteModel(
                    it.id,
                    routeInfo,
                    routesDirection
                )
            }
    }

    val stateFlow: Flow<StateUiModel> = combine(
        storeFlow,
        routesFlow,
        selectedRouteFlow
    ) { store, busRoutes, selectedRoute ->
        val polyLines = busRoutes
            .orEmpty()
            .map {
                // Compares by id, so only the picked route is highlighted.
                it.toGeoPolyline(
                    isSelected = selectedRoute != null && it.id == selectedRoute.id,
                    onPolyLineClicked = { selectedRouteFlow.value = it }
                )
            }

        // listOfNotNull drops the store marker when there is no store and the bus stop marker when
        // no route is picked.
        val geoMarkers = listOfNotNull(
            store?.toGeoMarker(),
            selectedRoute?.toBusStopGeoMarker()
        )

        StateUiModel(
            polyLines = polyLines,
            geoMarkers = geoMarkers,
            selectedRouteModel = selectedRoute,
            proceedToRouteStopsClicked = {
                coroutineScope.launch {
                    selectedRoute
                        ?.id
                        ?.let { id ->
                            moduleRepo.setSelectedRouteId(id)
                            // Runs only when a route is picked, after its id is stored for the
                            // next state to read.
                            navigator.proceedToNextState(null)
                        }
                }
            }
        )
    }

    fun onBackPressed() {
        navigator.returnToPreviousState()
    }
}
