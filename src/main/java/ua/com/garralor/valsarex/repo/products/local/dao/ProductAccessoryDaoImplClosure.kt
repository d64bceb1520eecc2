/*
 * Room insert adapter for product_accessories rows: createQuery gives an INSERT OR REPLACE over
 * the two article columns, and bind fills its placeholders from one entity.
 */
package ua.com.garralor.valsarex.repo.products.local.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import ua.com.garralor.valsarex.repo.products.local.entity.ProductAccessoryEntity

/** @suppress */
internal class ProductAccessoryDaoImplClosure : EntityInsertAdapter<ProductAccessoryEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `product_accessories` (`product_article`,`accessory_product_article`) VALUES (?,?)"

  /**
   * Placeholder 1 takes productArticle and placeholder 2 takes accessoryProductArticle, in the
   * same order as the column list.
   */
  protected override fun bind(statement: SQLiteStatement, entity: ProductAccessoryEntity) {
    statement.bindText(1, entity.productArticle)
    statement.bindText(2, entity.accessoryProductArticle)
  }
}
