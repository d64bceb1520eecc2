/*
 * Keeps each store's route schedules in line with a new list. `updateRouteSchedules` removes
 * stored rows that have no match in the list, inserts new rows and ignores rows that clash with
 * existing ones, then may rewrite all the given rows as updates.
 */
package ua.com.garralor.welvinix.repo.local.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import ua.com.garralor.welvinix.repo.local.db.entity.RouteScheduleEntity

@Dao
abstract class RouteScheduleDao {
    @Query("SELECT * FROM route_schedules WHERE store_id = :storeId ORDER BY route_id, weekend, start")
    abstract suspend fun getAll(storeId: Int): List<RouteScheduleEntity>

    @Query("SELECT * FROM route_schedules WHERE store_id = :storeId AND route_id = :routeId ORDER BY route_id, weekend, start")
    abstract suspend fun getSchedules(storeId: Int, routeId: Int): List<RouteScheduleEntity>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertNew(items: List<RouteScheduleEntity>): List<Long>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateOld(items: List<RouteScheduleEntity>)

    @Delete
    abstract suspend fun deleteAll(items: List<RouteScheduleEntity>)

    /**
     * Example: stored A and B, new list B and C. A has no match on routeId, weekend, start and
     * finish, so it is deleted. B and C are then inserted, and an ignored row gives -1 in the
     * returned ids.
     */
    suspend fun updateRouteSchedules(storeId: Int, entities: List<RouteScheduleEntity>) {
        getAll(storeId)
            .filter {
                entities.none { other -> it.routeId == other.routeId && it.weekend == other.weekend && it.start == other.start && it.finish == other.finish }
            }
            .let { deleteAll(it) }

        // The id list is passed to `hasConflicts`. On true, `updateOld` rewrites every entity in
        // the list, not only those that were ignored.
        insertNew(entities)
            .takeIf { conflicts ->
                hasConflicts(conflicts)
            }
            ?.let { updateOld(entities) }
    }
}
