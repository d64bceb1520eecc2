/*
 * Maps one row of the notifications table, keyed by an integer id, where receivedAt may be null.
 */
package ua.com.garralor.beacons.repo.local.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "notifications")
data class NotificationEntity(
    @PrimaryKey
    val id: Int,
    val title: String,
    val message: String,
    val link: String,
    val image: String,
    val receivedAt: Long?
)
