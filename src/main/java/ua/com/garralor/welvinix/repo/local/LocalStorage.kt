/*
 * Gives one entry point over three stores: the database for route data keyed by storeId, shared
 * preferences for the first-launch flag, and InMemorySource for the selected route, direction and
 * loading flag. Most methods pass straight through to one store. setFreeBusesRoutes is the one
 * that decides what to write, by comparing the incoming hash with the stored one.
 */
package ua.com.garralor.welvinix.repo.local

import kotlinx.coroutines.flow.Flow
import ua.com.garralor.welvinix.repo.Direction
import ua.com.garralor.welvinix.repo.FreeBusRoutesInfo
import ua.com.garralor.welvinix.repo.FreeBusesRoutes
import ua.com.garralor.welvinix.repo.RouteInfo
import ua.com.garralor.welvinix.repo.RoutePoint
import ua.com.garralor.welvinix.repo.RouteSchedule
import ua.com.garralor.welvinix.repo.local.db.DbStorage

class LocalStorage(
    private val dbStorage: DbStorage,
    private val prefs: SharedPrefs,
    private val inMemorySource: InMemorySource,
) {
    /**
     * An empty hash only marks the stored routes valid and writes nothing. Otherwise the routes
     * are written only when the hash differs from the stored one, which includes when no hash is
     * stored yet. For example, stored "a1" and incoming "a1" skips the write and leaves the valid
     * state unchanged.
     */
    suspend fun setFreeBusesRoutes(storeId: Int, busesRoutes: FreeBusesRoutes) {
        if (busesRoutes.hash.isEmpty()) {
            dbStorage.setRoutesValidState(storeId, true)
            return
        }

        val hash = busesRoutes.hash

        if (hash != dbStorage.getFreeBusesHash(storeId)) {
            dbStorage.setFreeBusesRoutes(storeId, busesRoutes)
        }
    }

    suspend fun setFreeBusRoutesInfo(freeBusRoutesInfo: FreeBusRoutesInfo) {
        dbStorage.setFreeBusRoutesInfo(freeBusRoutesInfo)
    }

    suspend fun getFreeBusRoutesInfo(storeId: Int): FreeBusRoutesInfo? {
        return dbStorage.getFreeBusRoutesInfo(storeId)
    }

    fun getFreeBusRoutesInfoFlow(storeId: Int): Flow<FreeBusRoutesInfo?> {
        return dbStorage.getFreeBusRoutesInfoFlow(storeId)
    }

    suspend fun getRoutesInfo(storeId: Int, direction: Direction): List<RouteInfo> {
        return dbStorage.getRoutesInfo(storeId, direction)
    }

    suspend fun getRoutePoints(storeId: Int, routeId: Int): List<RoutePoint> {
        return dbStorage.getRoutePoints(storeId, routeId)
    }

    suspend fun getRouteSchedule(storeId: Int, routeId: Int): RouteSchedule {
        return dbStorage.getRouteSchedule(storeId, routeId)
    }

    suspend fun getRouteInfo(storeId: Int, routeId: Int): RouteInfo? {
        return dbStorage.getRouteInfo(storeId, routeId)
    }

    suspend fun setRoutesValidState(storeId: Int, isValid: Boolean) {
        dbStorage.setRoutesValidState(storeId, isValid)
    }

    suspend fun setFreeBusRoutesInvalid() {
        dbStorage.setFreeBusRoutesInvalid()
    }

    fun getRoutesDirection(): Direction? {
        return inMemorySource.getRoutesDirection()
    }

    fun setRoutesDirection(direction: Direction) {
        inMemorySource.setRoutesDirection(direction)
    }

    suspend fun getSelectedRouteId(): Int {
        return inMemorySource.getSelectedRouteId()
    }

    fun setSelectedRouteId(routeId: Int) {
        inMemorySource.setSelectedRouteId(routeId)
    }

    /**
     * Writes false under the key that isFirstModuleLaunch reads.
     */
    fun setModuleLaunched() {
        prefs.setValue("module_first_launch", false, false)
    }

    /**
     * Defaults to true, so this returns true until setModuleLaunched has run, and false after
     * that.
     */
    fun isFirstModuleLaunch(): Boolean {
        return prefs.getBooleanValue("module_first_launch", true)
    }

    /**
     * A missing stored hash comes back as an empty string, not null.
     */
    suspend fun getFreeBusesHash(storeId: Int): String {
        return dbStorage.getFreeBusesHash(storeId).orEmpty()
    }

    fun isFreeBusRoutesLoading(): Boolean = inMemorySource.isFreeBusRoutesLoading()

    fun setFreeBusRoutesIsLoading(loadingState: Boolean) {
        inMemorySource.setFreeBusRoutesIsLoading(loadingState)
    }
}
