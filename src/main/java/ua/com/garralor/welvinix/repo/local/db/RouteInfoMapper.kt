/*
 * Converts between the repository's route model and RouteInfoEntity rows. Writing flattens a
 * BusRoutes into one list, tagging each route with the direction it came from. Reading rebuilds a
 * RouteInfo from an entity plus optional start and finish point entities, leaving point conversion
 * to RoutePointMapper.
 */
package ua.com.garralor.welvinix.repo.local.db

import ua.com.garralor.welvinix.repo.BusRoutes
import ua.com.garralor.welvinix.repo.Direction
import ua.com.garralor.welvinix.repo.PointType
import ua.com.garralor.welvinix.repo.Route
import ua.com.garralor.welvinix.repo.RouteInfo
import ua.com.garralor.welvinix.repo.local.db.entity.RouteInfoEntity
import ua.com.garralor.welvinix.repo.local.db.entity.RoutePointEntity

object RouteInfoMapper {
    /**
     * Output order is all fromStore routes, then all toStore routes, e.g. 2 outbound and 3 inbound
     * give 5 entities, with the outbound ones at indexes 0 and 1.
     */
    fun mapToRouteInfoEntities(storeId: Int, busRoutes: BusRoutes): List<RouteInfoEntity> =
        mutableListOf<RouteInfoEntity>().apply {
            addAll(busRoutes.fromStore.map {
                mapToRouteInfoEntity(storeId, it, Direction.FROM_STORE)
            })
            addAll(busRoutes.toStore.map {
                mapToRouteInfoEntity(storeId, it, Direction.TO_STORE)
            })
        }

    /**
     * A missing start or finish entity becomes a placeholder point of the matching type, so
     * RouteInfo always gets both endpoints; description, direction and the opposite route id are
     * not carried over.
     */
    fun mapFromRouteInfoEntity(
        entity: RouteInfoEntity,
        startEntity: RoutePointEntity?,
        finishEntity: RoutePointEntity?
    ) = with(entity) {
        RouteInfo(id = routeId, title = title,
            startPoint = startEntity?.let { RoutePointMapper.mapFromRoutePointEntity(it) }
                ?: RoutePointMapper.mapFromEmptyRoutePointEntity(PointType.START),
            endPoint = finishEntity?.let { RoutePointMapper.mapFromRoutePointEntity(it) }
                ?: RoutePointMapper.mapFromEmptyRoutePointEntity(PointType.FINISH))
    }

    /**
     * The Boolean column holds direction.isToStore, the same flag RouteInfoDao_Impl.getRoutesInfo
     * filters on.
     */
    private fun mapToRouteInfoEntity(storeId: Int, pojo: Route, direction: Direction) =
        RouteInfoEntity(
            storeId = storeId,
            routeId = pojo.id,
            title = pojo.title,
            description = pojo.description,
            direction = direction.isToStore,
            oppositeDirectionRouteId = pojo.oppositeRouteId
        )
}
