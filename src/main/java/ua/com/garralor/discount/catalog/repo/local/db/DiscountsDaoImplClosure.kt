/*
 * Binds one CatalogEntity into an insert-or-replace statement for the catalog table. Room takes
 * the SQL from createQuery, then calls bind to fill its seven placeholders.
 */
package ua.com.garralor.discount.catalog.repo.local.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class DiscountsDaoImplClosure : EntityInsertAdapter<CatalogEntity>() {
  override fun createQuery(): String =
      "INSERT OR REPLACE INTO `catalog` (`id`,`name`,`image`,`date_to`,`date_from`,`updated_at`,`hash`) VALUES (?,?,?,?,?,?,?)"

  /**
   * Placeholder indices start at 1 and must follow the query's column order. The Int id is widened
   * with toLong for bindLong.
   */
  override fun bind(statement: SQLiteStatement, entity: CatalogEntity) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindText(2, entity.catalogName)
    statement.bindText(3, entity.catalogImage)
    statement.bindLong(4, entity.dateTo)
    statement.bindLong(5, entity.dateFrom)
    statement.bindLong(6, entity.updatedAt)
    statement.bindText(7, entity.hash)
  }
}
