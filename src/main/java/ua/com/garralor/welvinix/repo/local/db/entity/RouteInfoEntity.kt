package ua.com.garralor.welvinix.repo.local.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/** A store's route; direction is true for routes to the store. */
@Entity(tableName = "routes_info", primaryKeys = ["store_id", "route_id"])
data class RouteInfoEntity(
    @ColumnInfo(name = "store_id") val storeId: Int,
    @ColumnInfo(name = "route_id") val routeId: Int,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "description") val description: String,
    @ColumnInfo(name = "direction") val direction: Boolean,
    @ColumnInfo(name = "opposite_direction_route_id") val oppositeDirectionRouteId: Int,
)
