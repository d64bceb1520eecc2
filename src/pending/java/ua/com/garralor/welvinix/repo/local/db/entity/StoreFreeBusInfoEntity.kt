package ua.com.garralor.welvinix.repo.local.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/** One store's routes hash; isValid is false once a push says the stored routes are out of date. */
@Entity(tableName = "store_free_buses_info", primaryKeys = ["store_id"])
data class StoreFreeBusInfoEntity(
    @ColumnInfo(name = "store_id") val storeId: Int,
    @ColumnInfo(name = "hash") val hash: String,
    @ColumnInfo(name = "is_valid") val isValid: Boolean,
)
