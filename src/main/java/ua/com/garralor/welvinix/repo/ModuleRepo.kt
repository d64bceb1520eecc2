package ua.com.garralor.welvinix.repo

import com.github.michaelbull.result.Result
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.common.sdk.datasource.network.ApiError

/**
 * Declares the data contract for the free-buses feature. It covers loading and querying a store's
 * routes, schedules, points and route info, and distance lookups from an origin. It also holds
 * selection state for direction and route id, loading and first-launch flags, and route validity
 * keyed by store.
 */
interface ModuleRepo {

    /**
     * Failure comes back as an ApiError in the Result. Success carries no value, so loaded data is
     * read through the getters.
     */
    suspend fun loadRoutes(storeId: Int): Result<Unit, ApiError>

    suspend fun getFreeBusRoutesInfo(storeId: Int): FreeBusRoutesInfo?

    fun getFreeBusRoutesInfoFlow(storeId: Int): Flow<FreeBusRoutesInfo?>

    suspend fun getRouteSchedule(storeId: Int, routeId: Int): RouteSchedule?

    suspend fun getRoutePoints(storeId: Int, routeId: Int): List<RoutePoint>?

    suspend fun getRouteInfo(storeId: Int, routeId: Int): RouteInfo?

    suspend fun getRoutesInfo(storeId: Int, direction: Direction): List<RouteInfo>?

    suspend fun getDistances(
        points: List<RoutePoint>,
        origin: LatLng
    ): Result<Map<RoutePoint, Int>, ApiError>

    suspend fun getFreeBusesHash(storeId: Int): String

    suspend fun getRoutesDirection(): Direction?
    fun setRoutesDirection(direction: Direction)

    suspend fun getSelectedRouteId(): Int?
    fun setSelectedRouteId(routeId: Int)

    fun setFreeBusRoutesIsLoading(loadingState: Boolean)

    fun isFreeBusRoutesLoading(): Boolean

    fun isFirstModuleLaunch(): Boolean

    fun setModuleLaunched()

    suspend fun setFreeBusRoutesInfo(freeBusRoutesInfo: FreeBusRoutesInfo)

    suspend fun setRoutesValidState(storeId: Int, isValid: Boolean)

    /**
     * Unlike setRoutesValidState, this takes no store id, so its scope is left to the
     * implementation.
     */
    suspend fun setFreeBusRoutesInvalid()
}
