/*
 * Converts between the stored PlannerItemEntity and the domain PlannerItem in both directions. In
 * the entity, each editable field has its own value column and a separate modified flag. The
 * domain side joins each such pair into one Modifiable, and the reverse mapping splits it back
 * into value and modified. id, listId/plannerUuid, tagId, barcode, deleted and new have no flag
 * and pass across as plain values.
 */
package ua.com.garralor.planner.repo.local.db

import ua.com.garralor.planner.repo.Modifiable
import ua.com.garralor.planner.repo.PlannerItem
import ua.com.garralor.planner.repo.local.db.entity.PlannerItemEntity

/**
 * Holds no state of its own; both mappers sit in the companion and are called on the class name.
 */
abstract class PlannerListItemMapper {

    companion object {
        /**
         * plannerUuid becomes listId. For example, an entity with name "milk" and isNameModified =
         * false yields productName = Modifiable("milk", false).
         */
        fun mapFromPlannerItemEntity(entity: PlannerItemEntity): PlannerItem {
            return PlannerItem(
                id = entity.id,
                listId = entity.plannerUuid,
                tagId = entity.tagId,
                categoryId = Modifiable(entity.categoryUuid, entity.isCategoryUuidModified),
                productName = Modifiable(entity.name, entity.isNameModified),
                productBarcode = entity.barcode,
                count = Modifiable(entity.count, entity.isCountModified),
                measure = Modifiable(entity.measure, entity.isMeasureModified),
                price = Modifiable(entity.price, entity.isPriceModified),
                note = Modifiable(entity.note, entity.isNoteModified),
                bought = Modifiable(entity.isBought, entity.isBoughtModified),
                deleted = entity.isDeleted,
                new = entity.isNew
            )
        }

        /**
         * Inverse of mapFromPlannerItemEntity. For the twenty fields both functions name, mapping
         * an entity to a PlannerItem and back restores the same values.
         */
        fun mapToPlannerItemEntity(item: PlannerItem) =
            PlannerItemEntity(
                id = item.id,
                plannerUuid = item.listId,
                tagId = item.tagId,
                categoryUuid = item.categoryId.value,
                isCategoryUuidModified = item.categoryId.modified,
                name = item.productName.value,
                isNameModified = item.productName.modified,
                barcode = item.productBarcode,
                count = item.count.value,
                isCountModified = item.count.modified,
                measure = item.measure.value,
                isMeasureModified = item.measure.modified,
                price = item.price.value,
                isPriceModified = item.price.modified,
                note = item.note.value,
                isNoteModified = item.note.modified,
                isBought = item.bought.value,
                isBoughtModified = item.bought.modified,
                isDeleted = item.deleted,
                isNew = item.new
            )
    }

}
