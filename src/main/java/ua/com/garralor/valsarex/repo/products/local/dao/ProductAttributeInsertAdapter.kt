/*
 * Room insert adapter for product_attributes: createQuery supplies an INSERT OR REPLACE over five
 * columns, and bind fills the placeholders from one ProductAttributeEntity in that column order.
 */
package ua.com.garralor.valsarex.repo.products.local.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import ua.com.garralor.valsarex.repo.products.local.entity.ProductAttributeEntity

/** @suppress */
internal class ProductAttributeInsertAdapter : EntityInsertAdapter<ProductAttributeEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `product_attributes` (`code`,`title`,`value`,`sort_order`,`product_article`) VALUES (?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: ProductAttributeEntity) {
    statement.bindText(1, entity.code)
    statement.bindText(2, entity.title)
    statement.bindText(3, entity.value)
    // sort_order is bound as an integer, widened from Int to Long.
    statement.bindLong(4, entity.sortOrder.toLong())
    statement.bindText(5, entity.article)
  }
}
