/*
 * Room table recording barcodes of discounts already shown in a push, one row per barcode.
 */
package ua.com.garralor.discount.repo.geo.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "discounts_shown_in_push")
data class DiscountsShownInPushEntity(
    @PrimaryKey
    @ColumnInfo(name = "barcode")
    val barcode: String
)
