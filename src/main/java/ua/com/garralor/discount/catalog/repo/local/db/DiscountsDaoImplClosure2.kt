/*
 * Binds one DiscountEntity into an insert-or-replace statement for the discount table, so a row
 * whose id already exists is replaced rather than rejected. Room uses the SQL from createQuery,
 * and bind fills its eleven placeholders.
 */
package ua.com.garralor.discount.catalog.repo.local.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class DiscountsDaoImplClosure2 : EntityInsertAdapter<DiscountEntity>() {
  override fun createQuery(): String =
      "INSERT OR REPLACE INTO `discount` (`id`,`catalog_id`,`category_id`,`tag_id`,`image`,`barcode`,`description`,`search_field`,`old_price`,`new_price`,`discount`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

  override fun bind(statement: SQLiteStatement, entity: DiscountEntity) {
    statement.bindLong(1, entity.discountId.toLong())
    statement.bindLong(2, entity.catalogId.toLong())
    statement.bindText(3, entity.categoryId)
    statement.bindText(4, entity.tagId)
    statement.bindText(5, entity.image)
    statement.bindText(6, entity.barcode)
    // title is stored in the description column, so placeholder 7 must stay aligned with
    // `description` in the query.
    statement.bindText(7, entity.title)
    statement.bindText(8, entity.searchField)
    // Positions 9 to 11 carry oldPrice, newPrice and discountPercent into old_price, new_price and
    // discount.
    statement.bindLong(9, entity.oldPrice.toLong())
    statement.bindLong(10, entity.newPrice.toLong())
    statement.bindLong(11, entity.discountPercent.toLong())
  }
}
