/*
 * Keeps the stored routes of one store in step with a newly supplied list. updateRoutesInfo
 * deletes stored routes that are missing from the new list. It then inserts each incoming route
 * with conflicts ignored and rewrites the content of any route whose insert was skipped. The
 * remaining methods are Room queries that read or change rows by store, direction or route.
 */
package ua.com.garralor.welvinix.repo.local.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ua.com.garralor.welvinix.repo.local.db.entity.RouteInfoEntity

@Dao
abstract class RouteInfoDao {

    suspend fun updateRoutesInfo(storeId: Int, entities: List<RouteInfoEntity>) {
        val storedRoutes = getAll(storeId)
        // Routes are matched by routeId alone, so stored routes 1, 2, 3 and incoming routes 2, 4
        // delete 1 and 3.
        val routesToDelete = storedRoutes.filter { storedRoute ->
            entities.none { it.routeId == storedRoute.routeId }
        }
        deleteAll(routesToDelete)
        val failedInsertions = mutableListOf<RouteInfoEntity>()
        entities.forEach { entity ->
            if (hasConflict(insert(entity))) {
                failedInsertions.add(entity)
            }
        }
        // Each skipped route is rewritten in place using the entity's own storeId, not the storeId
        // argument.
        failedInsertions.forEach { suspect ->
            updateContent(
                storeId = suspect.storeId,
                routeId = suspect.routeId,
                title = suspect.title,
                description = suspect.description,
                direction = suspect.direction,
                oppositeDirectionRouteId = suspect.oppositeDirectionRouteId
            )
        }
    }

    @Query(
        "UPDATE route_info_table SET " +
                "title = :title, description = :description, direction = :direction, " +
                "opposite_direction_route_id = :oppositeDirectionRouteId " +
                "WHERE store_id = :storeId AND route_id = :routeId",
    )
    abstract suspend fun updateContent(
        storeId: Int,
        routeId: Int,
        title: String,
        description: String,
        direction: Boolean,
        oppositeDirectionRouteId: Int
    )

    @Query("SELECT * FROM route_info_table WHERE store_id = :storeId AND direction = :direction")
    abstract suspend fun getRoutesInfo(storeId: Int, direction: Boolean): List<RouteInfoEntity>

    @Query("SELECT * FROM route_info_table WHERE store_id = :storeId")
    abstract suspend fun getAll(storeId: Int): List<RouteInfoEntity>

    @Delete
    abstract suspend fun deleteAll(items: List<RouteInfoEntity>)

    @Query("SELECT * FROM route_info_table WHERE store_id = :storeId AND route_id = :routeId")
    abstract suspend fun getRouteInfo(storeId: Int, routeId: Int): RouteInfoEntity?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insert(item: RouteInfoEntity): Long
}
