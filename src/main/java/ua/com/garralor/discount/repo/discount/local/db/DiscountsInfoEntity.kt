package ua.com.garralor.discount.repo.discount.local.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

// --------------------------------------------------------------------------------------------
/**
 *  [Entity] DiscountsInfoEntity
 *  Class for saving discounts info (result response from service)
 */
@Entity(tableName = "discounts_info")
data class DiscountsInfoEntity(

    /**
     *  Hash of discounts response data
     */
    @PrimaryKey
    @ColumnInfo(name = "hash")
    val hash: String,

    /**
     *  Discounts chain (store) ID
     */
    @ColumnInfo(name = "store_id")
    val storeId: Int,

    /**
     *  Last update time in discounts response data
     */
    @ColumnInfo(name = "updated_at")
    val updatedAt: Long

)
// --------------------------------------------------------------------------------------------
