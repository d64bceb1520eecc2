/*
 * Room entity for one stored discount row, with its columns named through the same Discounts
 * constants that the queries in DiscountsDao use.
 */
package ua.com.garralor.discount.catalog.repo.local.db

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The key is the pair of catalog id and discount id, so one discountId can appear once in each
 * catalog, and this key does not make barcode unique.
 */
@Entity(
        tableName = Discounts.TABLE_NAME,
        primaryKeys = [Discounts.COL_NAME_CATALOG_ID, Discounts.COL_NAME_DISCOUNT_ID]
)
data class DiscountEntity(
        @ColumnInfo(name = Discounts.COL_NAME_DISCOUNT_ID)
        val discountId: Int,
        @ColumnInfo(name = Discounts.COL_NAME_CATALOG_ID) val catalogId: Int,
        @ColumnInfo(name = Discounts.COL_NAME_CATEGORY_ID) val categoryId: String,
        @ColumnInfo(name = Discounts.COL_NAME_TAG_ID) val tagId: String,
        @ColumnInfo(name = Discounts.COL_NAME_IMAGE) val image: String,
        @ColumnInfo(name = Discounts.COL_NAME_BARCODE) val barcode: String,
        @ColumnInfo(name = Discounts.COL_NAME_TITLE) val title: String,
        @ColumnInfo(name = Discounts.COL_NAME_SEARCH_FIELD) val searchField: String,
        @ColumnInfo(name = Discounts.COL_NAME_OLD_PRICE) val oldPrice: Int,
        @ColumnInfo(name = Discounts.COL_NAME_NEW_PRICE) val newPrice: Int,
        @ColumnInfo(name = Discounts.COL_NAME_DISCOUNT_PERCENT) val discountPercent: Int
)
