/*
 * Binds a PromoEntity to an INSERT OR IGNORE into promotion_items. A row that conflicts with a
 * stored row is skipped without error, and the stored row keeps all its old values. Bind positions
 * 1 to 8 follow the column list in the query, and deep_link and hash bind as SQL NULL when they
 * are absent.
 */
package ua.com.garralor.valsarex.repo.promo.local.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import ua.com.garralor.valsarex.repo.promo.local.entity.PromoEntity

@Suppress(
	"UNCHECKED_CAST",
	"DEPRECATION",
	"REDUNDANT_PROJECTION",
	"REMOVAL",
)
public class PromoEntityIgnoreInsertAdapter : EntityInsertAdapter<PromoEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR IGNORE INTO `promotion_items` (`id`,`description`,`title`,`imageUrl`,`deep_link`,`from_date`,`to_date`,`hash`) VALUES (?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: PromoEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.desc)
    statement.bindText(3, entity.title)
    statement.bindText(4, entity.image)
    val _tmpDeepLink: String? = entity.deepLink
    if (_tmpDeepLink == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpDeepLink)
    }
    statement.bindLong(6, entity.fromUnixMs)
    statement.bindLong(7, entity.toUnixMs)
    val _tmpHash: String? = entity.hash
    if (_tmpHash == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpHash)
    }
  }
}
