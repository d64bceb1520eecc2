/*
 * Deletes the planner_list_item row whose uuid and planner_uuid both match the entity. Items with
 * the same uuid under another planner are not touched.
 */
package ua.com.garralor.planner.repo.local.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import ua.com.garralor.planner.repo.local.db.entity.PlannerItemEntity

class PlannerItemDaoImplClosure3 : EntityDeleteOrUpdateAdapter<PlannerItemEntity>() {
    public override fun createQuery(): String =
        "DELETE FROM `planner_list_item` WHERE `uuid` = ? AND `planner_uuid` = ?"

    /**
     * The binding order, id and then plannerUuid, must follow the WHERE clause order.
     */
    public override fun bind(statement: SQLiteStatement, entity: PlannerItemEntity) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.plannerUuid)
    }
}
