package ua.com.garralor.beacons.repo.local.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "stores",
)
/**
 * One row per store id, with the columns StoresDao reads and writes.
 */
data class StoreEntity(
    @PrimaryKey
    val id: Int,
    val isActive: Boolean,
    val offersHash: String,
    val offersActualHash: String,
    val offersUpdateTime: Long,
    val rssiModifier: Float
)
