/*
 * Builds the single-route map state from the selected store: the store flow is mapped to a route
 * model, and combine pairs the latest store with the latest route to produce a polyline and
 * markers in a StateUiModel. Back presses go to the navigator.
 */
package ua.com.garralor.welvinix.ui.route.map.single

import kotlinx.coroutines.flow.combine
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.welvinix.repo.ModuleRepo
import ua.com.garralor.welvinix.ui.FreeBusesModuleState
import ua.com.garralor.welvinix.ui.ModuleNavigator
import ua.com.garralor.welvinix.ui.route.map.toBusStopGeoMarker
import ua.com.garralor.welvinix.ui.route.map.toGeoMarker
import ua.com.garralor.welvinix.ui.route.map.toGeoPolyline

class SingleRouteMapViewModel(
    private val navigator: ModuleNavigator<FreeBusesModuleState>,
    internal val moduleRepo: ModuleRepo,
    private val storeProvider: StoreProvider
) : BaseViewModel() {

    private val storeFlow = storeProvider
        .selectedStoreFlow
        .shareIn()

    /**
     * Passes this view model so the collector can read moduleRepo.
     */
    private val routesFlow = RouteModelFlow(storeFlow, this)

    val stateFlow = combine(
        storeFlow,
        routesFlow
    ) { store, routes ->

        val polyline = routes?.run {
            toGeoPolyline(true) { }
        }

        // A missing store or route leaves its marker out, so the list holds zero to two entries.
        val markers = listOfNotNull(
            store?.toGeoMarker(),
            routes?.toBusStopGeoMarker()
        )

        StateUiModel(routes, polyline, markers)
    }

    fun onBackPressed() {
        navigator.returnToPreviousState()
    }
}
