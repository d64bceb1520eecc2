/*
 * Implements ModuleRepo by delegating to two storages: getDistances goes only to the remote
 * storage, loadRoutes uses both, and every other call is passed to the local storage. loadRoutes
 * is the only place where data flows between them: it reads the stored hash for a store, sends it
 * with the remote route request and saves the response locally. Only getRouteInfo,
 * getRouteSchedule and getRoutesInfo switch to the IO dispatcher. The others run in the caller's
 * context. Remote results are passed on as Result values carrying ApiError.
 */
package ua.com.garralor.welvinix.repo

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.getOrElse
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.welvinix.repo.local.LocalStorage
import ua.com.garralor.welvinix.repo.remote.RemoteStorage

class ModuleRepoImpl(
    private val localStorage: LocalStorage,
    private val remoteStorage: RemoteStorage
) : ModuleRepo {
    /**
     * The remote result, success or error, is returned as received. Nothing is stored locally.
     */
    override suspend fun getDistances(
        points: List<RoutePoint>,
        origin: LatLng
    ): Result<Map<RoutePoint, Int>, ApiError> =
        remoteStorage.getDistances(points, origin)

    override suspend fun getFreeBusRoutesInfo(storeId: Int): FreeBusRoutesInfo? =
        localStorage.getFreeBusRoutesInfo(storeId)

    /**
     * Returns the local Flow as is, instead of making a single suspended read like
     * getFreeBusRoutesInfo.
     */
    override fun getFreeBusRoutesInfoFlow(storeId: Int): Flow<FreeBusRoutesInfo?> =
        localStorage.getFreeBusRoutesInfoFlow(storeId)

    override suspend fun getFreeBusesHash(storeId: Int): String =
        localStorage.getFreeBusesHash(storeId)

    /**
     * Runs the local read on Dispatchers.IO, as getRouteSchedule and getRoutesInfo also do.
     */
    override suspend fun getRouteInfo(storeId: Int, routeId: Int): RouteInfo? =
        withContext(Dispatchers.IO) { localStorage.getRouteInfo(storeId, routeId) }

    override suspend fun getRoutePoints(storeId: Int, routeId: Int): List<RoutePoint> =
        localStorage.getRoutePoints(storeId, routeId)

    override suspend fun getRouteSchedule(storeId: Int, routeId: Int): RouteSchedule =
        withContext(Dispatchers.IO) { localStorage.getRouteSchedule(storeId, routeId) }

    override suspend fun getRoutesDirection(): Direction? = localStorage.getRoutesDirection()

    override suspend fun getRoutesInfo(
        storeId: Int, direction: Direction
    ): List<RouteInfo> = withContext(Dispatchers.IO) {
        localStorage.getRoutesInfo(storeId, direction)
    }

    override suspend fun getSelectedRouteId(): Int = localStorage.getSelectedRouteId()

    override fun isFirstModuleLaunch(): Boolean = localStorage.isFirstModuleLaunch()

    override fun isFreeBusRoutesLoading(): Boolean = localStorage.isFreeBusRoutesLoading()

    /**
     * Sends the locally stored hash for this store along with the remote route request.
     */
    override suspend fun loadRoutes(storeId: Int): Result<Unit, ApiError> {
        val hash = localStorage.getFreeBusesHash(storeId)
        with(remoteStorage) {
            // getOrElse is inline, so return Err(it) leaves loadRoutes at once with the remote
            // error and nothing is written. On success the routes are saved for storeId.
            getFreeBusesRoutes(storeId, hash)
                .getOrElse { return Err(it) }.let { localStorage.setFreeBusesRoutes(storeId, it) }
        }

        // Reached only after setFreeBusesRoutes has finished.
        return Ok(Unit)
    }

    override suspend fun setFreeBusRoutesInfo(freeBusRoutesInfo: FreeBusRoutesInfo) =
        localStorage.setFreeBusRoutesInfo(freeBusRoutesInfo)

    override suspend fun setFreeBusRoutesInvalid() =
        localStorage.setFreeBusRoutesInvalid()

    override fun setFreeBusRoutesIsLoading(loadingState: Boolean) =
        localStorage.setFreeBusRoutesIsLoading(loadingState)

    override fun setModuleLaunched() = localStorage.setModuleLaunched()

    override fun setRoutesDirection(direction: Direction) =
        localStorage.setRoutesDirection(direction)

    override suspend fun setRoutesValidState(storeId: Int, isValid: Boolean) =
        localStorage.setRoutesValidState(storeId, isValid)

    override fun setSelectedRouteId(routeId: Int) =
        localStorage.setSelectedRouteId(routeId)
}
