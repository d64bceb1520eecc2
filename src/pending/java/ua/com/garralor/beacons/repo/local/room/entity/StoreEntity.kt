package ua.com.garralor.beacons.repo.local.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "stores",
)
/**
 * One row per storeId; rssiModifier and both hash fields feed store_status_view.
 */
data class StoreEntity(
    @PrimaryKey
    val storeId: Int,
    val isActive: Boolean,
    val hash: String,
    val actualHash: String,
    val lastUpdate: Long,
    val rssiModifier: Float
)
