package ua.com.garralor.welvinix.repo.local.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/** One store's routes hash; isValid is false once a push says the stored routes are out of date. */
@Entity(tableName = StoreFreeBusInfoEntity.ENTITY_TABLE_NAME, primaryKeys = [StoreFreeBusInfoEntity.COLUMN_STORE_ID])
data class StoreFreeBusInfoEntity(
    @ColumnInfo(name = COLUMN_STORE_ID) val storeId: Int,
    @ColumnInfo(name = "hash") val hash: String,
    @ColumnInfo(name = COLUMN_IS_VALID) val isValid: Boolean,
) {
    companion object {
        const val ENTITY_TABLE_NAME = "store_free_buses_info"
        const val COLUMN_STORE_ID = "store_id"
        const val COLUMN_IS_VALID = "is_valid"
    }
}
