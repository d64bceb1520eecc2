/*
 * Overwrites every column of one planner_list_item row with the values of a PlannerItemEntity.
 * Room reads the statement from createQuery and calls bind per entity. Twenty SET values come
 * first, then the two key values for the WHERE clause.
 */
package ua.com.garralor.planner.repo.local.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import ua.com.garralor.planner.repo.local.db.entity.PlannerItemEntity

class PlannerItemDaoImplClosure4 : EntityDeleteOrUpdateAdapter<PlannerItemEntity>() {
    /**
     * UPDATE OR IGNORE skips the change for a row when the update would break a constraint. The
     * row is matched on both uuid and planner_uuid.
     */
    public override fun createQuery(): String =
        "UPDATE OR IGNORE `planner_list_item` SET `uuid` = ?,`planner_uuid` = ?,`tag_uuid` = ?,`category_uuid` = ?,`is_category_uuid_modified` = ?,`name` = ?,`is_name_modified` = ?,`barcode` = ?,`count` = ?,`is_count_modified` = ?,`measure` = ?,`is_measure_modified` = ?,`price` = ?,`is_price_modified` = ?,`note` = ?,`is_note_modified` = ?,`is_bought` = ?,`is_bought_modified` = ?,`is_deleted` = ?,`is_new` = ? WHERE `uuid` = ? AND `planner_uuid` = ?"

    /**
     * Positions 1 to 20 follow the SET list, and Booleans become 1L or 0L.
     */
    public override fun bind(statement: SQLiteStatement, entity: PlannerItemEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.plannerUuid)
        statement.bindText(3, entity.tagId)
        statement.bindText(4, entity.categoryUuid)
        statement.bindLong(5, if (entity.isCategoryUuidModified) 1L else 0L)
        statement.bindText(6, entity.name)
        statement.bindLong(7, if (entity.isNameModified) 1L else 0L)
        statement.bindText(8, entity.barcode)
        statement.bindLong(9, entity.count)
        statement.bindLong(10, if (entity.isCountModified) 1L else 0L)
        statement.bindLong(11, entity.measure.toLong())
        statement.bindLong(12, if (entity.isMeasureModified) 1L else 0L)
        statement.bindLong(13, entity.price)
        statement.bindLong(14, if (entity.isPriceModified) 1L else 0L)
        statement.bindText(15, entity.note)
        statement.bindLong(16, if (entity.isNoteModified) 1L else 0L)
        statement.bindLong(17, if (entity.isBought) 1L else 0L)
        statement.bindLong(18, if (entity.isBoughtModified) 1L else 0L)
        statement.bindLong(19, if (entity.isDeleted) 1L else 0L)
        statement.bindLong(20, if (entity.isNew) 1L else 0L)
        // Positions 21 and 22 locate the row with the same id and plannerUuid that are written
        // back at positions 1 and 2. The key therefore stays as it was, and only the other columns
        // change.
        statement.bindText(21, entity.id)
        statement.bindText(22, entity.plannerUuid)
    }
}
