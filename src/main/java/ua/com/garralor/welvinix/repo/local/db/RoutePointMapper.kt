/*
 * Converts route points between RoutePoint and RoutePointEntity. Reading accepts a null entity
 * list and treats an unrecognised stored type as POINT. It can also build a placeholder point.
 * Writing walks every route of a BusRoutes, fromStore first and then toStore, and tags each point
 * with the store id and its route's id.
 */
package ua.com.garralor.welvinix.repo.local.db

import ua.com.garralor.welvinix.repo.BusRoutes
import ua.com.garralor.welvinix.repo.PointType
import ua.com.garralor.welvinix.repo.Route
import ua.com.garralor.welvinix.repo.RoutePoint
import ua.com.garralor.welvinix.repo.local.db.entity.RoutePointEntity

object RoutePointMapper {
    /**
     * A null list yields an empty list rather than null.
     */
    fun mapFromRoutePointEntities(entities: List<RoutePointEntity>?): List<RoutePoint> =
        entities?.map { mapFromRoutePointEntity(it) } ?: emptyList()

    /**
     * Placeholder with position -1, an empty title and coordinates 0.0, 0.0; RouteInfoMapper uses
     * it when a start or finish point is absent.
     */
    fun mapFromEmptyRoutePointEntity(pointType: PointType) = RoutePoint(
        position = -1,
        title = "",
        type = pointType,
        latitude = .0,
        longitude = .0
    )

    fun mapFromRoutePointEntity(entity: RoutePointEntity) = with(entity) {
        // When PointType.getOrNull returns null for the stored string, the point falls back to
        // POINT instead of failing.
        RoutePoint(position, title, PointType.getOrNull(type) ?: PointType.POINT, latitude, longitude)
    }

    fun mapToRoutePointEntities(storeId: Int, busRoutes: BusRoutes) =
        buildList<RoutePointEntity> {
            busRoutes.fromStore.forEach { addAll(mapToRoutePointEntities(storeId, it)) }
            busRoutes.toStore.forEach { addAll(mapToRoutePointEntities(storeId, it)) }
        }

    /**
     * Every point takes its route's id, which keeps points of different routes apart within one
     * store.
     */
    private fun mapToRoutePointEntities(storeId: Int, pojo: Route) =
        pojo.points.map { mapToRoutePointEntity(storeId, pojo.id, it) }

    private fun mapToRoutePointEntity(storeId: Int, routeId: Int, pojo: RoutePoint) =
        RoutePointEntity(
            storeId = storeId,
            routeId = routeId,
            position = pojo.position,
            title = pojo.title,
            type = pojo.type.value,
            latitude = pojo.latitude,
            longitude = pojo.longitude
        )
}
