/*
 * Writes a PlannerItemEntity into planner_list_item but keeps any existing row that clashes with
 * it. Room takes the SQL from createQuery and then calls bind once per entity to fill the twenty
 * placeholders. The column order and the bind positions must match.
 */
package ua.com.garralor.planner.repo.local.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import ua.com.garralor.planner.repo.local.db.entity.PlannerItemEntity

class PlannerItemDaoImplClosure2 : EntityInsertAdapter<PlannerItemEntity>() {
    /**
     * INSERT OR IGNORE skips a row that would break a key or uniqueness constraint. The existing
     * row stays unchanged, and no error is raised for that entity.
     */
    public override fun createQuery(): String =
        "INSERT OR IGNORE INTO `planner_list_item` (`uuid`,`planner_uuid`,`tag_uuid`,`category_uuid`,`is_category_uuid_modified`,`name`,`is_name_modified`,`barcode`,`count`,`is_count_modified`,`measure`,`is_measure_modified`,`price`,`is_price_modified`,`note`,`is_note_modified`,`is_bought`,`is_bought_modified`,`is_deleted`,`is_new`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    /**
     * The bind positions mirror the column list one-based. If a column is added, both this method
     * and the query need the new position. Each flag is written as 1L for true and 0L for false.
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
    }
}
