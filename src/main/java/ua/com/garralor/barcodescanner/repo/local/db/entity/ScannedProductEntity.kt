package ua.com.garralor.barcodescanner.repo.local.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "scanned_products")
data class ScannedProductEntity(
    @PrimaryKey
    val barcode: String,
    val name: String,
    @ColumnInfo(name = "old_price")
    val oldPrice: Int,
    @ColumnInfo(name = "new_price")
    val newPrice: Int,
    @ColumnInfo(name = "last_modified")
    val lastModified: Long,
    val weight: Int,
    val count: Int,
    val units: Int,
    @ColumnInfo(name = "currency_id")
    val currencyId: Int,
    @ColumnInfo(name = "category_uuid")
    val categoryUuid: String,
    @ColumnInfo(name = "tag_uuid")
    val tagUuid: String,
    @ColumnInfo(name = "scanned_time")
    val scannedTime: Long,
)
