/*
 * Defines the Room row for one discount in the discounts table. Each row is keyed by barcode and
 * points to a discounts_info row through the indexed parent_hash column. Because of that foreign
 * key, the matching info row must exist before a discount that references its hash is inserted.
 */
package ua.com.garralor.discount.repo.discount.local.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

// [Class] DiscountEntity
// ---------------------------------------------------------------
@Entity(
	tableName = "discounts",
	primaryKeys = ["barcode"],
	foreignKeys = [
		ForeignKey(parentColumns = ["hash"], childColumns = ["parent_hash"], entity = DiscountsInfoEntity::class)
	]
)
/**
 * Barcode alone is the primary key, so two discounts with the same barcode cannot both be stored,
 * even under different parent hashes. The DAO's name search matches against search_field, not
 * title.
 */
data class DiscountEntity(

	@ColumnInfo(name = "parent_hash", index = true)
	val parentHash: String,

	@ColumnInfo(name = "barcode")
	val barcode: String,

	@ColumnInfo(name = "title")
	val title: String,

	@ColumnInfo(name = "search_field")
	val searchField: String,

	@ColumnInfo(name = "image")
	val imageUrl: String,

	@ColumnInfo(name = "old_price")
	val oldPrice: Int,

	@ColumnInfo(name = "new_price")
	val newPrice: Int,

	@ColumnInfo(name = "discount_percent")
	val discount: Int,

	@ColumnInfo(name = "category")
	val category: String,

	@ColumnInfo(name = "tag")
	val tag: String

)
// -----------------------------------------------------------------
