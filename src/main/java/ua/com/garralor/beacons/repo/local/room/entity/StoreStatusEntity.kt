package ua.com.garralor.beacons.repo.local.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A store counts as available when its hash matches actualHash, or when actualHash is empty;
 * active mirrors isActive directly.
 */
@Entity(tableName = "storeStatus")
/**
 * A store's status as the server gave it; StoreStatusDao writes and reads this table.
 */
data class StoreStatusEntity(
    @PrimaryKey
    val storeId: Int,
    val available: Boolean,
    val isActive: Boolean
)
