/*
 * Maps one row of the settings table, holding a limit on received offers for each integer id.
 */
package ua.com.garralor.beacons.repo.local.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "settings")
data class OfferSettingsEntity(
    @PrimaryKey val id: Int,
    val receiveOffersLimit: Int

)
