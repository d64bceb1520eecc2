/*
 * Converts planner items between repo models and the server's request and response types, as
 * companion functions that PlannerListMappers imports. Add requests send every value. Modify
 * requests keep only items with a change flag set and carry values only for modified fields.
 * Responses are wrapped in fresh Modifiable values. Measure units are translated in both
 * directions between local codes and the server's codes.
 */
package ua.com.garralor.planner.repo.remote

import ua.com.garralor.planner.repo.Modifiable
import ua.com.garralor.planner.repo.PlannerItem

abstract class PlannerListItemMappers {

    companion object {

        fun mapAmountAndBoughtStatus(items: List<PlannerListItemResponse>): Pair<Long, Boolean> {

            // Starting from isNotEmpty makes an empty list give (0, false). The map lambda clears
            // the flag as a side effect, which runs only because sum() consumes the sequence.
            // Example: (count 2, price 50, bought) and (count 1, price 30, not bought) give (130,
            // false).
            var isAllItemBought = items.isNotEmpty()
            val sum = items.asSequence()
                .map {
                    if (!it.bought) {
                        isAllItemBought = false
                    }
                    it.count * it.price
                }
                .sum()

            return Pair(sum, isAllItemBought)
        }

        @JvmName("mapFromPlannerItemsResponse")
        fun mapFromPlannerItemsResponse(
            plannerListUuid: String,
            items: List<PlannerListItemResponse>
        ) = items.map {
            mapFromAddPlannerItemResponse(plannerListUuid, it)
        }

        @JvmName("mapToAddPlannerItemsRequest")
        fun mapToAddPlannerItemsRequest(items: List<PlannerItem>) = items.map {
            mapToAddPlannerItemRequest(it)
        }

        @JvmName("mapToModifyPlannerItemsRequest")
        fun mapToModifyPlannerItemsRequest(items: List<PlannerItem>): List<ModifyPlannerListItemRequest>? {
            // Only items selected by isPlannerItemModified are sent, and an empty result becomes
            // null rather than an empty list.
            val request = items.filter {
                isPlannerItemModified(it)
            }.map {
                mapToModifyPlannerItemsRequest(it)
            }

            if (request.isNotEmpty()) {
                return request
            } else {
                return null
            }
        }

        /**
         * An item counts as changed if any field's modified flag is set, or if it is deleted or
         * new. The tag and barcode are not checked here.
         */
        private fun isPlannerItemModified(item: PlannerItem) =
            item.productName.modified || item.categoryId.modified
                || item.count.modified || item.measure.modified
                || item.price.modified || item.note.modified
                || item.bought.modified || item.deleted || item.new

        private fun mapToModifyPlannerItemsRequest(item: PlannerItem): ModifyPlannerListItemRequest {
            val uuid = item.id
            val name = item.productName.takeValueIfModified()
            // The literal string "null" and an empty tag are both sent as null.
            val tag = item.tagId.let { if (it == "null" || it.isEmpty()) null else it }
            val category = item.categoryId.takeValueIfModified()
            val barcode = item.productBarcode
            val amount = item.count.takeValueIfModified()
            // The unit is converted to the server code only when modified. Otherwise it is null,
            // like the other unchanged fields.
            val measureUnitCode: Int? = if (item.measure.modified) {
                mapToMeasureUnitRequest(item.measure.value)
            } else {
                null
            }
            val itemPrice = item.price.takeValueIfModified()
            val note = item.note.takeValueIfModified()
            val isBought = item.bought.takeValueIfModified()
            // Deleted and new are sent as true or null, never false.
            val isDeleted = if (item.deleted) true else null
            val isNew = if (item.new) true else null

            return ModifyPlannerListItemRequest(uuid, name, tag, category, barcode, amount,
                measureUnitCode, itemPrice, note, isBought, isDeleted, isNew)
        }

        /**
         * Unlike the modify mapping, this sends every value whether modified or not, including tag
         * and barcode.
         */
        private fun mapToAddPlannerItemRequest(item: PlannerItem) =
            AddPlannerListItemRequest(
                item.id, item.productName.value, item.tagId, item.categoryId.value,
                item.productBarcode, item.count.value, mapToMeasureUnitRequest(item.measure.value),
                item.price.value, item.note.value, item.bought.value
            )

        private fun mapFromAddPlannerItemResponse(
            plannerListUuid: String,
            item: PlannerListItemResponse
        ) = with(item) {
            // A null tagId becomes "". The measure unit is translated from the server code to the
            // local code before wrapping.
            PlannerItem(
                id,
                plannerListUuid,
                tagId ?: "",
                Modifiable(categoryId),
                null,
                Modifiable(name),
                barcode,
                Modifiable(count),
                Modifiable(mapFromMeasureUnitResponse(measureUnit)),
                Modifiable(price),
                Modifiable(note),
                null,
                Modifiable(bought)
            )
        }

        // Local measure unit code to the server's code
        private fun mapToMeasureUnitRequest(i: Int): Int {
            // Example: local 2 is sent as 7. Any code outside 0..4 is sent as 1, which maps back
            // to local 0.
            return when (i) {
                0 ->
                    1
                1 ->
                    4
                2 ->
                    7
                3 ->
                    8
                4 ->
                    3
                else ->
                    1
            }
        }

        // Server measure unit code to the local code
        private fun mapFromMeasureUnitResponse(i: Int): Int {
            // Example: server 7 returns local 2. Any unknown server code returns 0.
            return when (i) {
                1 ->
                    0
                4 ->
                    1
                7 ->
                    2
                8 ->
                    3
                3 ->
                    4
                else ->
                    0
            }
        }

    }
}
