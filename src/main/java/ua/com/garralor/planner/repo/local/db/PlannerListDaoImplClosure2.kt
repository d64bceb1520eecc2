/*
 * Supplies the UPDATE statement for PlannerListEntity. It sets all fifteen columns from the entity
 * and selects the row by uuid, giving sixteen placeholders that bind fills in query order.
 */
package ua.com.garralor.planner.repo.local.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import ua.com.garralor.planner.repo.local.db.entity.PlannerListEntity

public class PlannerListDaoImplClosure2 : EntityDeleteOrUpdateAdapter<PlannerListEntity>() {
  /**
   * OR ABORT makes a constraint violation fail the statement with an error instead of skipping the
   * row.
   */
  public override fun createQuery(): String =
      "UPDATE OR ABORT `planner_list` SET `uuid` = ?,`url_share` = ?,`url_join` = ?,`name` = ?,`is_name_modified` = ?,`amount` = ?,`description` = ?,`is_description_modified` = ?,`hash` = ?,`same_use` = ?,`deleted` = ?,`modified` = ?,`is_notify` = ?,`is_bought` = ?,`view_type` = ? WHERE `uuid` = ?"

  public override fun 
      bind(statement: SQLiteStatement, entity: PlannerListEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.urlShare)
    statement.bindText(3, entity.urlJoin)
    statement.bindText(4, entity.name)
    statement.bindLong(5, if (entity.isNameModified) 1L else 0L)
    statement.bindLong(6, entity.amount)
    statement.bindText(7, entity.description)
    statement.bindLong(8, if (entity.isDescriptionModified) 1L else 0L)
    statement.bindText(9, entity.hash)
    statement.bindLong(10, if (entity.sameUse) 1L else 0L)
    statement.bindLong(11, if (entity.isDeleted) 1L else 0L)
    statement.bindLong(12, if (entity.isModified) 1L else 0L)
    statement.bindLong(13, if (entity.isNotify) 1L else 0L)
    statement.bindLong(14, if (entity.bought) 1L else 0L)
    statement.bindLong(15, entity.viewType.toLong())
    // The WHERE placeholder takes the same id as placeholder 1, so the key column is rewritten
    // with its own value and the row keeps its uuid.
    statement.bindText(16, entity.id)
  }
}
