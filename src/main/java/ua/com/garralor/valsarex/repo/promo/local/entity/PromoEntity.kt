package ua.com.garralor.valsarex.repo.promo.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/** A row of promotion_items; the range ends are Unix milliseconds, -1 when unknown. */
@Entity(tableName = "promotion_items")
data class PromoEntity(
    @PrimaryKey val id: String,
    @ColumnInfo(name = "description") val desc: String,
    val title: String,
    @ColumnInfo(name = "imageUrl") val image: String,
    @ColumnInfo(name = "deep_link") val deepLink: String?,
    @ColumnInfo(name = "from_date") val fromUnixMs: Long,
    @ColumnInfo(name = "to_date") val toUnixMs: Long,
    val hash: String? = null,
    @Ignore val categoryId: String = "",
)

/** The columns an update of promotion_items rewrites (deep link and hash stay). */
data class UpdatePromoModel(
    val id: String,
    val description: String,
    val title: String,
    val image: String,
    val fromDate: Long,
    val toDate: Long,
)

/** A row of popular_promotions: the id of a promotion shown among the popular ones. */
@Entity(tableName = "popular_promotions")
data class PopularPromoEntity(
    @PrimaryKey @ColumnInfo(name = "promotion_id") val promoId: String,
)
