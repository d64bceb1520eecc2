package ua.com.garralor.valsarex.repo.banners.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row per banner per category; several rows may share a categoryId.
 */
@Entity(tableName = "category_banners")
data class CategoryBannerEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int,

    var categoryId: Int,
    var imageUrl: String,
    var targetLink: String
)
