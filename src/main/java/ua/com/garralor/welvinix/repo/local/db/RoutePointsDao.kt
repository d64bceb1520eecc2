/*
 * Room DAO for the route_points table, scoped by store and route. getStartPoint and getFinishPoint
 * narrow getRoutePoint to one point type by passing that type's string value. updateRoutePoints
 * replaces all of a store's points by deleting them and then inserting the new list.
 */
package ua.com.garralor.welvinix.repo.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ua.com.garralor.welvinix.repo.PointType
import ua.com.garralor.welvinix.repo.local.db.entity.RoutePointEntity

@Dao
abstract class RoutePointsDao {
    @Query("SELECT * FROM route_points WHERE store_id = :storeId AND route_id = :routeId")
    abstract suspend fun getRoutePoints(storeId: Int, routeId: Int): List<RoutePointEntity>

    /**
     * Returns null when no point of that type exists; if several rows share the type, only one of
     * them comes back.
     */
    @Query("SELECT * FROM route_points WHERE store_id = :storeId AND route_id = :routeId AND type = :type")
    abstract suspend fun getRoutePoint(storeId: Int, routeId: Int, type: String): RoutePointEntity?

    suspend fun getStartPoint(storeId: Int, routeId: Int) =
        getRoutePoint(storeId, routeId, PointType.START.value)

    suspend fun getFinishPoint(storeId: Int, routeId: Int) =
        getRoutePoint(storeId, routeId, PointType.FINISH.value)

    /**
     * IGNORE skips rows that conflict with existing ones; a skipped row gets -1 in the returned id
     * list.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertAll(items: List<RoutePointEntity>): List<Long>

    @Query("DELETE FROM route_points WHERE store_id = :storeId")
    abstract suspend fun deleteAll(storeId: Int)

    /**
     * Deleting first is required: with IGNORE, inserting before deleting would skip rows that
     * clash with the old ones, and the delete would then remove the new rows as well.
     */
    suspend fun updateRoutePoints(storeId: Int, entities: List<RoutePointEntity>) {
        deleteAll(storeId)
        insertAll(entities)
    }
}
