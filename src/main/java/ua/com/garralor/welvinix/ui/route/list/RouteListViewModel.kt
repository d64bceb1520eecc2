/*
 * Backs a route list screen: it loads the routes between the selected store and the user in the
 * chosen direction, groups them, and publishes the groups through routeGroupsFlow. loadingFlow is
 * true while a load runs. Store changes from storeProvider and direction choices both lead into
 * prepareStoreRoutes. That method re-emits a cached group list for the current direction or loads
 * a new one. Routes from the store are ranked by nearest departure and routes to the store by
 * distance from the device location. When at least two can be compared, the first becomes a
 * separate nearest route. Nothing loads until onDirectionSelected has set a direction.
 */
package ua.com.garralor.welvinix.ui.route.list

import androidx.lifecycle.viewModelScope
import com.github.michaelbull.result.getOrElse
import com.github.michaelbull.result.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import ua.com.garralor.cloudservices.geo.toLatLng
import ua.com.garralor.cloudservices.location.LocationSource
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.sdk.toMessage
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.MessageFlow
import ua.com.garralor.welvinix.repo.Direction
import ua.com.garralor.welvinix.repo.ModuleRepo
import ua.com.garralor.welvinix.repo.RouteInfo
import ua.com.garralor.welvinix.repo.RoutePoint
import ua.com.garralor.welvinix.repo.ScheduleRange
import ua.com.garralor.welvinix.repo.local.localization.LocalizedStringSource
import ua.com.garralor.welvinix.ui.FreeBusesModuleState
import ua.com.garralor.welvinix.ui.ModuleNavigator
import ua.com.garralor.welvinix.ui.RouteGroupModel
import ua.com.garralor.welvinix.ui.RouteModel
import ua.com.garralor.welvinix.ui.route.RouteGroupViewModelMapper
import ua.com.garralor.welvinix.ui.route.getNearestDeparture

internal class RouteListViewModel(
    private val navigator: ModuleNavigator<FreeBusesModuleState>,
    internal val moduleRepo: ModuleRepo,
    private val locationSource: LocationSource,
    private val storeProvider: StoreProvider,
    private val stringSource: LocalizedStringSource,
) : BaseViewModel() {

    /**
     * Stays null until the first store emission. A missing store is stored as -1 rather than null,
     * so prepareStoreRoutes still loads for it.
     */
    private var currentStoreId: Int? = null
    /**
     * Stays null until onDirectionSelected is called, and while it is null prepareStoreRoutes does
     * nothing.
     */
    private var currentDirection: Direction? = null

    /**
     * Per-direction caches of the last built groups. Null means the next prepareStoreRoutes call
     * for that direction reloads from moduleRepo.
     */
    private var routeGroupsToStore: List<RouteGroupModel>? = null
    private var routeGroupsFromStore: List<RouteGroupModel>? = null

    val loadingFlow = MutableStateFlow(false)
    private val messageFlow = MessageFlow()
    val storeNameFlow: Flow<String> = RouteListViewModelSpecialInlinedMapClosure(
        storeProvider.selectedStoreFlow,
    )

    val routeGroupsFlow = ChannelFlow<List<RouteGroupModel>>()

    /**
     * While true, the next non-null value seen by the onStarted collection is ignored instead of
     * triggering fullRefresh.
     */
    private var skipFirstInfo = true

    init {
        // Every store emission, including the first, clears both caches and reloads for the
        // current direction.
        storeProvider.selectedStoreFlow
            .onEach { store ->
                onStoreSelected(store?.id ?: -1)
            }
            .launchIn(viewModelScope)
    }

    private fun fullRefresh() {
        coroutineScope.launch {
            // Both caches are cleared because the groups for either direction depend on the store.
            routeGroupsToStore = null
            routeGroupsFromStore = null
            prepareStoreRoutes()
        }
    }

    private fun onStoreSelected(storeId: Int) {
        currentStoreId = storeId
        fullRefresh()
    }

    private suspend fun prepareStoreRoutes() {
        // A cached list is re-emitted unchanged; only a missing cache causes a repository load.
        when (currentDirection) {
            Direction.TO_STORE -> {
                val groups = routeGroupsToStore
                if (groups != null) {
                    routeGroupsFlow.tryEmit(groups)
                } else {
                    val storeId = currentStoreId
                    if (storeId != null) {
                        prepareToStoreRoutes(storeId)
                    }
                }
            }
            Direction.FROM_STORE -> {
                val groups = routeGroupsFromStore
                if (groups != null) {
                    routeGroupsFlow.tryEmit(groups)
                } else {
                    val storeId = currentStoreId
                    if (storeId != null) {
                        prepareFromStoreRoutes(storeId)
                    }
                }
            }
            else -> Unit
        }
    }

    private suspend fun prepareFromStoreRoutes(storeId: Int) {
        try {
            // Set before the repository calls; the finally block clears it even if one of them
            // throws.
            loadingFlow.value = true
            val routesInfo = moduleRepo.getRoutesInfo(
                storeId,
                Direction.FROM_STORE
            ).orEmpty()
            // Routes with no upcoming departure are dropped here, so they end up missing from the
            // map and sort after timed ones.
            val routeSchedules = routesInfo.mapNotNull { route ->
                val routeSchedule = moduleRepo.getRouteSchedule(
                    currentStoreId ?: -1,
                    route.id
                )
                routeSchedule?.getNearestDeparture()?.let { route to it }
            }.toMap()
            // With fewer than two timed routes there is nothing to rank, so one plain group is
            // built. For example, three routes with only one upcoming departure give a map of size
            // 1 and take the else branch.
            val groups = if (canCompareBySchedules(routeSchedules)) {
                val sortedRoutes = sortRoutesBySchedule(routesInfo, routeSchedules)
                // Index 0 exists because the map holds at least two routes, all taken from
                // routesInfo.
                val firstRoute = sortedRoutes[0]
                // The route with the earliest start becomes the nearest route, and minus removes
                // it from the remaining list.
                RouteGroupViewModelMapper.mapFromStoreRouteGroupViewModel(
                    routesInfo = sortedRoutes - firstRoute,
                    routesTitle = stringSource.otherRoutesTitle,
                    nearestRoute = firstRoute,
                    nearestRouteTitle = stringSource.nearestFromStoreRouteTitle,
                    schedules = routeSchedules,
                )
            } else {
                RouteGroupViewModelMapper.mapFromStoreRouteGroupViewModel(
                    routesInfo = routesInfo,
                    routesTitle = stringSource.routesTitle,
                    schedules = routeSchedules,
                )
            }
            // Cached so that switching back to this direction re-emits without reloading.
            routeGroupsFromStore = groups
            routeGroupsFlow.tryEmit(groups)
        } finally {
            loadingFlow.value = false
        }
    }

    private suspend fun prepareToStoreRoutes(storeId: Int) {
        try {
            loadingFlow.value = true
            val routesInfo = moduleRepo.getRoutesInfo(
                storeId,
                Direction.TO_STORE
            ).orEmpty()
            // Three cases end in a plain, unranked group: no device location, a failed distance
            // lookup, or fewer than two known distances.
            val groups = locationSource.getLocation()?.let {
                moduleRepo.getDistances(
                    routesInfo.map { it.startPoint },
                    it.toLatLng()
                ).map { pointsDistances ->
                    if (canCompareByDistances(pointsDistances)) {
                        // For example, start points at 300 and 120 give a comparator result of
                        // 180, so the 120 route sorts first and becomes the nearest route.
                        val sortedRoutes = sortRoutesByDistances(routesInfo, pointsDistances)
                        val firstRoute = sortedRoutes[0]
                        RouteGroupViewModelMapper.mapToStoreRouteGroupViewModel(
                            routesInfo = sortedRoutes - firstRoute,
                            routesTitle = stringSource.otherRoutesTitle,
                            nearestRoute = firstRoute,
                            nearestRouteTitle = stringSource.nearestToStoreRouteTitle,
                        )
                    } else {
                        RouteGroupViewModelMapper.mapToStoreRouteGroupViewModel(
                            routesInfo = routesInfo,
                            routesTitle = stringSource.routesTitle,
                        )
                    }
                }.getOrElse {
                    // The failure is emitted as a message for the user, and the list still
                    // appears, only unranked.
                    messageFlow.tryEmit(it.toMessage())
                    RouteGroupViewModelMapper.mapToStoreRouteGroupViewModel(
                        routesInfo = routesInfo,
                        routesTitle = stringSource.routesTitle,
                    )
                }
            } ?: RouteGroupViewModelMapper.mapToStoreRouteGroupViewModel(
                routesInfo = routesInfo,
                routesTitle = stringSource.routesTitle,
            )
            // Cached and emitted no matter which of the branches built the groups.
            routeGroupsToStore = groups
            routeGroupsFlow.tryEmit(groups)
        } finally {
            loadingFlow.value = false
        }
    }

    private fun canCompareByDistances(pointsDistances: Map<RoutePoint, Int>): Boolean {
        return pointsDistances.size >= 2
    }

    private fun canCompareBySchedules(routesScheduleRange: Map<RouteInfo, ScheduleRange>): Boolean {
        return routesScheduleRange.size >= 2
    }

    // Routes without a known distance come first; two such routes are ordered by title.
    private fun sortRoutesByDistances(
        routesInfo: List<RouteInfo>,
        pointsDistances: Map<RoutePoint, Int>,
    ): List<RouteInfo> {
        return routesInfo.sortedWith(
            comparator = { route1, route2 ->
                when {
                    // Distances are looked up by start point, so routes sharing a start point
                    // compare as equal and keep their original order.
                    pointsDistances[route1.startPoint] == null && pointsDistances[route2.startPoint] == null -> {
                        route1.title.compareTo(route2.title)
                    }
                    pointsDistances[route1.startPoint] == null -> -1
                    pointsDistances[route2.startPoint] == null -> 1
                    else -> {
                        (pointsDistances[route1.startPoint]!! - pointsDistances[route2.startPoint]!!)
                    }
                }
            }
        )
    }

    // Routes without a nearest departure come last; two such routes are ordered by title.
    private fun sortRoutesBySchedule(
        routesInfo: List<RouteInfo>,
        routeSchedules: Map<RouteInfo, ScheduleRange>,
    ): List<RouteInfo> {
        return routesInfo.sortedWith(
            comparator = { route1, route2 ->
                when {
                    routeSchedules[route1] == null && routeSchedules[route2] == null -> {
                        route1.title.compareTo(route2.title)
                    }
                    routeSchedules[route1] == null -> 1
                    routeSchedules[route2] == null -> -1
                    else -> {
                        // Routes with a departure are ordered by the start of their nearest
                        // departure, earliest first.
                        routeSchedules[route1]!!.start.compareTo(routeSchedules[route2]!!.start)
                    }
                }
            }
        )
    }

    fun onDirectionSelected(direction: Direction) {
        // The direction is stored before the coroutine launches, so prepareStoreRoutes reads the
        // new value. It is also passed on to moduleRepo.
        currentDirection = direction
        moduleRepo.setRoutesDirection(direction = direction)
        coroutineScope.launch {
            prepareStoreRoutes()
        }
    }

    fun onRouteClicked(route: RouteModel) {
        coroutineScope.launch {
            // The route id is stored in moduleRepo before the state change. Both steps run in
            // order inside one coroutine.
            moduleRepo.setSelectedRouteId(route.id)
            navigator.proceedToNextState(FreeBusesModuleState.ROUTE_DETAILS)
        }
    }

    fun onShowOnMapClicked() {
        coroutineScope.launch {
            navigator.proceedToNextState(FreeBusesModuleState.ROUTES_ON_MAP)
        }
    }

    fun onStarted() {
        // Each call resets the flag and starts a new collection. The first non-null value after
        // starting is swallowed, and later ones trigger fullRefresh.
        skipFirstInfo = true
        storeProvider.selectedStoreFlow
            .transformLatest(RouteListViewModelOnStartedInlinedFlatMapLatestClosure(this))
            .filterNotNull()
            .onEach { _ ->
                if (skipFirstInfo) {
                    skipFirstInfo = false
                } else {
                    fullRefresh()
                }
            }
            .launchIn()
    }

    fun refresh() {
        coroutineScope.launch {
            // Only the from-store cache is cleared, so refreshing while the direction is TO_STORE
            // re-emits the cached groups.
            routeGroupsFromStore = null
            prepareStoreRoutes()
        }
    }
}
