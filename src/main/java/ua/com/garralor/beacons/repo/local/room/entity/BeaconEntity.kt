/*
 * Maps one row of the beacons table, keyed by its string guid and tied to a store row through
 * storeId.
 */
package ua.com.garralor.beacons.repo.local.room.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Deleting a store row also deletes its beacons, and the storeId index lets that cascade find them
 * without scanning the whole table.
 */
@Entity(
    tableName = "beacons",
    foreignKeys = [
        ForeignKey(
            entity = StoreEntity::class,
            parentColumns = ["id"],
            childColumns = ["storeId"],
            onDelete = ForeignKey.CASCADE
        )],
    indices = [Index(value = ["storeId"])]
)
data class BeaconEntity(
    val storeId: Int,
    val isActive: Boolean,
    @PrimaryKey val guid: String,
    val itemId: Int,
    val major: String,
    val minor: String
)
