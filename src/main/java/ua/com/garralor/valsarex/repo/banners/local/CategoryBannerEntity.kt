package ua.com.garralor.valsarex.repo.banners.local

import androidx.room.Entity

/**
 * One row per banner per category; several rows may share a categoryId, and a banner shown in
 * several categories keeps a row in each.
 */
@Entity(tableName = "category_banners", primaryKeys = ["id", "categoryId"])
data class CategoryBannerEntity(
    var id: Int,

    var categoryId: Int,
    var imageUrl: String,
    var targetLink: String
)
