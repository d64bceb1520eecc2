/*
 * Supplies the insert statement for PlannerListEntity. createQuery gives an INSERT OR IGNORE with
 * fifteen placeholders, and bind fills them in the same column order. A column added to one side
 * must be added at the same position in the other.
 */
package ua.com.garralor.planner.repo.local.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import ua.com.garralor.planner.repo.local.db.entity.PlannerListEntity

public class PlannerListDaoImplClosure : EntityInsertAdapter<PlannerListEntity>() {
  /**
   * OR IGNORE skips a row whose key already exists instead of failing the statement.
   */
  public override fun createQuery(): String =
      "INSERT OR IGNORE INTO `planner_list` (`uuid`,`url_share`,`url_join`,`name`,`is_name_modified`,`amount`,`description`,`is_description_modified`,`hash`,`same_use`,`deleted`,`modified`,`is_notify`,`is_bought`,`view_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  public override fun 
      /**
       * Placeholder indexes start at 1. Booleans are stored as 1 or 0, and the Int viewType is
       * widened to Long; for example isNotify = true binds 1L at index 13.
       */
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
  }
}
