/*
 * Binds a ProductSimilarEntity's two articles to an INSERT OR REPLACE on product_similars for
 * Room's insert path.
 */
package ua.com.garralor.valsarex.repo.products.local.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import ua.com.garralor.valsarex.repo.products.local.entity.ProductSimilarEntity

@Suppress("DEPRECATION")
public class ProductSimilarDaoImplClosure : EntityInsertAdapter<ProductSimilarEntity>() {
  protected override fun createQuery(): String = "INSERT OR REPLACE INTO `product_similars` (`product_article`,`similar_product_article`) VALUES (?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: ProductSimilarEntity) {
    statement.bindText(1, entity.productArticle)
    // The second placeholder is the similar article, which the DAO's flow joins to products.
    statement.bindText(2, entity.similarProductArticle)
  }
}
