/*
 * Binds an UpdatePromoModel to an UPDATE OR ABORT on promotion_items. It rewrites description,
 * title, imageUrl and both dates of the row with the same id and leaves deep_link and hash as
 * stored.
 */
package ua.com.garralor.valsarex.repo.promo.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import ua.com.garralor.valsarex.repo.promo.local.entity.UpdatePromoModel

@Suppress(
	"UNCHECKED_CAST",
	"DEPRECATION",
	"REDUNDANT_PROJECTION",
	"REMOVAL",
)
public class UpdatePromoModelAdapter : EntityDeleteOrUpdateAdapter<UpdatePromoModel>() {
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `promotion_items` SET `id` = ?,`description` = ?,`title` = ?,`imageUrl` = ?,`from_date` = ?,`to_date` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: UpdatePromoModel) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.description)
    statement.bindText(3, entity.title)
    statement.bindText(4, entity.image)
    statement.bindLong(5, entity.fromDate)
    statement.bindLong(6, entity.toDate)
    // The id binds to both the SET and the WHERE position, so the key itself never changes.
    statement.bindText(7, entity.id)
  }
}
