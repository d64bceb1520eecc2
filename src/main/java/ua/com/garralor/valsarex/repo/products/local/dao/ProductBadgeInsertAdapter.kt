/*
 * Room insert adapter that writes ProductBadgeEntity rows into product_badgets with INSERT OR
 * REPLACE.
 */
package ua.com.garralor.valsarex.repo.products.local.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import ua.com.garralor.valsarex.repo.products.local.entity.ProductBadgeEntity

/** @suppress */
internal class ProductBadgeInsertAdapter : EntityInsertAdapter<ProductBadgeEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `product_badgets` (`product_article`,`title`,`image_url`) VALUES (?,?,?)"

  /**
   * Binding positions follow the column list: article, then title, then the image field into
   * image_url.
   */
  protected override fun bind(statement: SQLiteStatement, entity: ProductBadgeEntity) {
    statement.bindText(1, entity.article)
    statement.bindText(2, entity.title)
    statement.bindText(3, entity.image)
  }
}
