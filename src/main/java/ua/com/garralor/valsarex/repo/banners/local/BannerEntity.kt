package ua.com.garralor.valsarex.repo.banners.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows hold a Banner without its category; autoGenerate makes Room assign the id on insert when it
 * is 0.
 */
@Entity(tableName = "banners")
data class BannerEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int,

    var imageUrl: String,
    var targetLink: String
)
