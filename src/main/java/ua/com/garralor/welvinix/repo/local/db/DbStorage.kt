/*
 * Adapts a Room database for a store's free-bus routes. Reads pull entities from the DAOs on Db
 * and convert them into repository models, and writes convert models back into entities through
 * the mapper objects. Every call is keyed by a store id, and route data is also keyed by route id.
 * Route rows, schedules, points and the store info row carrying the hash are written together by
 * setFreeBusesRoutes, while the validity flag is changed by separate calls.
 */
package ua.com.garralor.welvinix.repo.local.db

import androidx.room.withTransaction

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ua.com.garralor.welvinix.repo.Direction
import ua.com.garralor.welvinix.repo.FreeBusRoutesInfo
import ua.com.garralor.welvinix.repo.FreeBusesRoutes
import ua.com.garralor.welvinix.repo.RouteInfo
import ua.com.garralor.welvinix.repo.RoutePoint
import ua.com.garralor.welvinix.repo.RouteSchedule

class DbStorage(private val db: Db) {
    suspend fun getFreeBusRoutesInfo(storeId: Int): FreeBusRoutesInfo? {
        return db.freeBusesInfoDao.getFreeBusRoutesInfo(storeId)?.let {
            it.toFreeBusInfoEntity()
        }
    }

    fun getFreeBusRoutesInfoFlow(storeId: Int): Flow<FreeBusRoutesInfo?> {
        // The inner let maps only a non-null row, so an emission with no matching row passes
        // through as null.
        return db.freeBusesInfoDao.getFreeBusRoutesInfoFlow(storeId).map { it?.let {
            it.toFreeBusInfoEntity()
        }}
    }

    suspend fun getFreeBusesHash(storeId: Int): String? {
        return db.freeBusesInfoDao.getFreeBusesHash(storeId)
    }

    suspend fun getRouteInfo(storeId: Int, routeId: Int): RouteInfo? {
        // A missing route row ends the lookup early, so the point queries run only when the route
        // row exists.
        val routeInfoEntity = db.routeInfoDao.getRouteInfo(storeId, routeId) ?: return null
        val startPointEntity = db.routePointsDao.getStartPoint(storeId, routeId)
        val finishPointEntity = db.routePointsDao.getFinishPoint(storeId, routeId)
        return RouteInfoMapper.mapFromRouteInfoEntity(routeInfoEntity, startPointEntity, finishPointEntity)
    }

    suspend fun getRoutePoints(storeId: Int, routeId: Int): List<RoutePoint> {
        val pointsEntities = db.routePointsDao.getRoutePoints(storeId, routeId)
        return RoutePointMapper.mapFromRoutePointEntities(pointsEntities)
    }

    suspend fun getRouteSchedule(storeId: Int, routeId: Int): RouteSchedule {
        val scheduleEntities = db.routeScheduleDao.getSchedules(storeId, routeId)
        return RouteScheduleMapper.mapFromRouteScheduleEntities(scheduleEntities)
    }

    suspend fun getRoutesInfo(storeId: Int, direction: Direction): List<RouteInfo> {
        // The direction's isToStore flag is passed as the DAO's isWorkToHome filter.
        val isWorkToHome = direction.isToStore

        // Each route costs two more point queries, so a list of 5 routes makes 11 queries in
        // total.
        return db.routeInfoDao.getRoutesInfo(storeId, isWorkToHome).map { routeInfoEntity ->
            val routeId = routeInfoEntity.routeId
            val startPointEntity = db.routePointsDao.getStartPoint(storeId, routeId)
            val finishPointEntity = db.routePointsDao.getFinishPoint(storeId, routeId)
            RouteInfoMapper.mapFromRouteInfoEntity(routeInfoEntity, startPointEntity, finishPointEntity)
        }
    }

    suspend fun setFreeBusRoutesInfo(freeBusRoutesInfo: FreeBusRoutesInfo) {
        val storeFreeBusInfoEntity = StoreFreeBusInfoMapper.mapToStoreFreeBusInfoEntity(freeBusRoutesInfo)
        db.freeBusesInfoDao.insert(storeFreeBusInfoEntity)
    }

    /**
     * Unlike setRoutesValidState, this takes no store id and passes none to the DAO.
     */
    suspend fun setFreeBusRoutesInvalid() {
        db.freeBusesInfoDao.setRoutesInvalidState()
    }

    suspend fun setFreeBusesRoutes(storeId: Int, busesRoutes: FreeBusesRoutes) {
        // Room's withTransaction commits all four writes together, or rolls all of them back if
        // one throws, so readers never see new routes paired with an old hash or schedule.
        db.withTransaction {
            val routesInfo = RouteInfoMapper.mapToRouteInfoEntities(storeId, busesRoutes.routes)
            db.routeInfoDao.updateRoutesInfo(storeId, routesInfo)

            val routesSchedule = RouteScheduleMapper.mapToRouteScheduleEntities(storeId, busesRoutes.routes)
            db.routeScheduleDao.updateRouteSchedules(storeId, routesSchedule)

            val routePoints = RoutePointMapper.mapToRoutePointEntities(storeId, busesRoutes.routes)
            db.routePointsDao.updateRoutePoints(storeId, routePoints)

            // The store's info row with the new hash is written in the same transaction as the
            // route data.
            val freeBusInfoEntity = StoreFreeBusInfoMapper.mapToStoreFreeBusInfoEntity(storeId, busesRoutes.hash)
            db.freeBusesInfoDao.insert(freeBusInfoEntity)
        }
    }

    suspend fun setRoutesValidState(storeId: Int, isValid: Boolean) {
        db.freeBusesInfoDao.setRoutesValidState(storeId, isValid)
    }
}
