package ua.com.garralor.welvinix.repo.local.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/** A point of a route in order of position; type is a PointType value. */
@Entity(tableName = "route_points", primaryKeys = ["store_id", "route_id", "position"])
data class RoutePointEntity(
    @ColumnInfo(name = "store_id") val storeId: Int,
    @ColumnInfo(name = "route_id") val routeId: Int,
    @ColumnInfo(name = "position") val position: Int,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "type") val type: String,
    @ColumnInfo(name = "latitude") val latitude: Double,
    @ColumnInfo(name = "longitude") val longitude: Double,
)
