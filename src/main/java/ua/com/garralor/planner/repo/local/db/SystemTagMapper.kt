/*
 * Static conversions between database entities and repo tag models: a system tag entity becomes a
 * SystemTag, and a Tag becomes a PlannerItemEntity row for a given planner.
 */
package ua.com.garralor.planner.repo.local.db

import ua.com.garralor.planner.repo.SystemTag
import ua.com.garralor.planner.repo.Tag
import ua.com.garralor.planner.repo.local.db.entity.PlannerItemEntity
import ua.com.garralor.planner.repo.local.db.entity.SystemTagEntity

abstract class SystemTagMapper {

    companion object {

        fun mapFromSystemTagEntity(entity: SystemTagEntity) =
            with(entity) {
                SystemTag(id, name, categoryId, popular)
            }

        /**
         * The item row takes its uuids and name from the tag. Every other column is filled with
         * the fixed literals below.
         */
        fun mapTagToPlannerItemEntity(plannerUuid: String, itemUuid: String, tag: Tag) =
            PlannerItemEntity(
                itemUuid, plannerUuid, tag.systemTagUuid, tag.systemCategoryUuid, true, tag.tagName, true,
                "", 1000L, true, 0, true, 0L, true, "", true, false, true, false, true
            )
    }

}
