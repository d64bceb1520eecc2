/*
 * Binds a PromoEntity to an INSERT OR REPLACE into promotion_items. When the insert conflicts with
 * a stored row, that row is replaced whole by the new values, including deep_link and hash. For
 * example, a stored row with hash h that is saved again with a null hash ends with hash NULL. Bind
 * positions follow the column list in the query.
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
public class PromoEntityInsertAdapter : EntityInsertAdapter<PromoEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `promotion_items` (`id`,`description`,`title`,`imageUrl`,`deep_link`,`from_date`,`to_date`,`hash`) VALUES (?,?,?,?,?,?,?,?)"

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
