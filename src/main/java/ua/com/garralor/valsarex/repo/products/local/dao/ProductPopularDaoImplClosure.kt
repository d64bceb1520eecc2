/*
 * Binds a ProductPopularEntity's article and sortOrder to an INSERT OR REPLACE on
 * popular_products, for Room's insert path.
 */
package ua.com.garralor.valsarex.repo.products.local.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import ua.com.garralor.valsarex.repo.products.local.entity.ProductPopularEntity

@Suppress("DEPRECATION")
public class ProductPopularDaoImplClosure : EntityInsertAdapter<ProductPopularEntity>() {
  protected override fun createQuery(): String = "INSERT OR REPLACE INTO `popular_products` (`product_article`,`sort_order`) VALUES (?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: ProductPopularEntity) {
    statement.bindText(1, entity.article)
    // sortOrder is widened to Long; this is the value the DAO's ORDER BY sort_order uses.
    statement.bindLong(2, entity.sortOrder.toLong())
  }
}
