/*
 * Defines a Room table that stores one enabled flag per offers category, keyed by string id.
 */
package ua.com.garralor.beacons.repo.local.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "offers_categories_settings",
)
data class OffersCategorySettingsEntity(
    @PrimaryKey
    var id: String,
    val isEnabled: Boolean
)
