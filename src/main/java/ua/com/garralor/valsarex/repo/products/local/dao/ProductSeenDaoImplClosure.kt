/*
 * Binds a ProductSeenEntity's article and dateOfSee to an INSERT OR REPLACE on seen_products for
 * Room's insert path.
 */
package ua.com.garralor.valsarex.repo.products.local.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import ua.com.garralor.valsarex.repo.products.local.entity.ProductSeenEntity

@Suppress("DEPRECATION")
public class ProductSeenDaoImplClosure : EntityInsertAdapter<ProductSeenEntity>() {
  protected override fun createQuery(): String = "INSERT OR REPLACE INTO `seen_products` (`product_article`,`date_of_see`) VALUES (?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: ProductSeenEntity) {
    statement.bindText(1, entity.article)
    // dateOfSee is bound directly as a Long; the DAO sorts on this value to order views.
    statement.bindLong(2, entity.dateOfSee)
  }
}
