package ua.com.garralor.valsarex.repo.products.local.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import ua.com.garralor.valsarex.repo.products.local.entity.ProductSaleEntity

/**
 * Saving an article already present replaces its row, updating sort_order.
 */
@Suppress("DEPRECATION")
public class ProductSaleDaoImplClosure : EntityInsertAdapter<ProductSaleEntity>() {
  protected override fun createQuery(): String = "INSERT OR REPLACE INTO `sale_products` (`product_article`,`sort_order`) VALUES (?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: ProductSaleEntity) {
    statement.bindText(1, entity.article)
    statement.bindLong(2, entity.sortOrder.toLong())
  }
}
