package ua.com.garralor.welvinix.repo.local.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/** One departure range of a route, on weekends or on weekdays. */
@Entity(tableName = "route_schedules", primaryKeys = ["store_id", "route_id", "weekend", "start", "finish"])
data class RouteScheduleEntity(
    @ColumnInfo(name = "store_id") val storeId: Int,
    @ColumnInfo(name = "route_id") val routeId: Int,
    @ColumnInfo(name = "weekend") val weekend: Boolean,
    @ColumnInfo(name = "start") val start: String,
    @ColumnInfo(name = "finish") val finish: String,
)
