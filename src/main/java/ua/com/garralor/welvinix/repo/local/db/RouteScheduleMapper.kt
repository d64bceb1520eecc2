/*
 * Converts between the domain schedule model and flat schedule rows. On write, it flattens each
 * route's weekday and weekend ranges into entities tagged with the store id, the route id and a
 * weekend flag. On read, it splits rows back into two range lists by that flag, which is the only
 * thing that tells the two lists apart in storage.
 */
package ua.com.garralor.welvinix.repo.local.db

import ua.com.garralor.welvinix.repo.BusRoutes
import ua.com.garralor.welvinix.repo.Route
import ua.com.garralor.welvinix.repo.RouteSchedule
import ua.com.garralor.welvinix.repo.ScheduleRange
import ua.com.garralor.welvinix.repo.local.db.entity.RouteScheduleEntity

object RouteScheduleMapper {
    /**
     * Keeps only start and finish; the store, route and flag are dropped.
     */
    private fun mapFromRouteScheduleEntity(model: RouteScheduleEntity) =
        ScheduleRange(
            model.start,
            model.finish
        )

    /**
     * Emits weekday entries first with weekend false, then weekend entries with true; for example,
     * 2 weekday ranges and 1 weekend range give 3 entities, the first two flagged false.
     */
    private fun mapToRouteScheduleEntities(storeId: Int, routeModel: Route) =
        mutableListOf<RouteScheduleEntity>().apply {
            addAll(routeModel.schedule.weekdays.map {
                mapToRouteScheduleEntity(
                    storeId,
                    routeModel.id,
                    it,
                    false
                )
            })
            addAll(routeModel.schedule.weekend.map {
                mapToRouteScheduleEntity(
                    storeId,
                    routeModel.id,
                    it,
                    true
                )
            })
        }

    private fun mapToRouteScheduleEntity(
        storeId: Int,
        routeId: Int,
        scheduleRange: ScheduleRange,
        weekend: Boolean
    ) =
        RouteScheduleEntity(
            storeId,
            routeId,
            weekend,
            scheduleRange.start,
            scheduleRange.finish
        )

    /**
     * Row order within each flag is kept, and an empty input gives two empty lists; the weekend
     * list is passed first, then the weekdays.
     */
    fun mapFromRouteScheduleEntities(entities: List<RouteScheduleEntity>): RouteSchedule {
        val weekdays = mutableListOf<ScheduleRange>()
        val weekend = mutableListOf<ScheduleRange>()
        entities.forEach {
            if (it.weekend) {
                weekend.add(mapFromRouteScheduleEntity(it))
            } else {
                weekdays.add(mapFromRouteScheduleEntity(it))
            }
        }
        return RouteSchedule(weekend, weekdays)
    }


    /**
     * Covers fromStore routes before toStore routes, all under the same store id; no deduplication
     * happens here.
     */
    fun mapToRouteScheduleEntities(storeId: Int, routes: BusRoutes): List<RouteScheduleEntity> {
        val scheduleEntities = mutableListOf<RouteScheduleEntity>()
        routes.fromStore.forEach {
            scheduleEntities.addAll(mapToRouteScheduleEntities(storeId, it))
        }
        routes.toStore.forEach {
            scheduleEntities.addAll(mapToRouteScheduleEntities(storeId, it))
        }
        return scheduleEntities
    }
}
