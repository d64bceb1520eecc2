/*
 * Converts planner lists between server types and the repo's PlannerList plus PlannerItem pairs,
 * using PlannerListItemMappers for the items. Response mappers derive the total amount, the
 * all-bought flag and the item count from the response items, set lastUpdate to 0 and attach the
 * mapped items. Request mappers build add, modify and fetch-new requests from local lists.
 */
package ua.com.garralor.planner.repo.remote

import ua.com.garralor.planner.repo.Modifiable
import ua.com.garralor.planner.repo.PlannerItem
import ua.com.garralor.planner.repo.PlannerList
import ua.com.garralor.planner.repo.remote.PlannerListItemMappers.Companion.mapAmountAndBoughtStatus
import ua.com.garralor.planner.repo.remote.PlannerListItemMappers.Companion.mapFromPlannerItemsResponse
import ua.com.garralor.planner.repo.remote.PlannerListItemMappers.Companion.mapToAddPlannerItemsRequest
import ua.com.garralor.planner.repo.remote.PlannerListItemMappers.Companion.mapToModifyPlannerItemsRequest

abstract class PlannerListMappers {

    companion object {

        @JvmName("mapFromPlannerListsResponse")
        fun mapFromPlannerListsResponse(response: List<PlannerListResponse>) =
            response.map {
                mapFromPlannerListResponse(it)
            }

        fun mapFromPlannerListResponse(response: PlannerListResponse): Pair<PlannerList, List<PlannerItem>> {
            // The first value is the sum of count × price over all items. The second is true only
            // for a non-empty list whose items are all bought.
            val pair = mapAmountAndBoughtStatus(response.items)
            val amount = pair.first
            val isAllItemBought = pair.second

            // Missing share and join links are stored as "" so that PlannerList gets non-null
            // strings.
            val urlShare = response.urlShare ?: ""
            val urlJoin = response.urlJoin ?: ""

            val lastUpdate = 0

            // The trailing flags are fixed to false here. The last argument is the number of items
            // in the response.
            return Pair(
                PlannerList(
                    response.id, urlShare, urlJoin, Modifiable(response.name),
                    Modifiable(response.description), amount,
                    response.useTogether, lastUpdate, isAllItemBought, response.hash,
                    false, false, false, response.items.size
                ),
                mapFromPlannerItemsResponse(response.id, response.items)
            )
        }

        fun mapFromUpdatePlannerListResponse(response: UpdatePlannerListResponse): Pair<PlannerList, List<PlannerItem>> {
            val lastUpdate = 0
            val pair = mapAmountAndBoughtStatus(response.items)
            val amount = pair.first
            val isAllItemBought = pair.second

            // This differs from the plain response mapping by passing response.deleted where that
            // one passes false, and by using the urls without null defaults.
            return Pair(
                PlannerList(
                    response.id, response.urlShare, response.urlJoin,
                    Modifiable(response.name),
                    Modifiable(response.description), amount, response.useTogether,
                    lastUpdate, isAllItemBought, response.hash, false, false, response.deleted,
                    response.items.size
                ),
                mapFromPlannerItemsResponse(response.id, response.items)
            )
        }

        fun mapToAddPlannerListRequest(
            planner: PlannerList,
            items: List<PlannerItem>
        ) = AddPlannerListRequest(
            planner.id, planner.name.value, planner.description.value,
            mapToAddPlannerItemsRequest(items)
        )

        /**
         * Name and description go through takeValueIfModified, and the hash is always sent. The
         * items list is null when no item changed.
         */
        fun mapToModifyPlannerListRequest(
            planner: PlannerList,
            items: List<PlannerItem>
        ) = ModifyPlannerListRequest(
            planner.id, planner.name.takeValueIfModified(),
            planner.description.takeValueIfModified(), planner.hash,
            mapToModifyPlannerItemsRequest(items)
        )

        /**
         * Only the list ids are sent.
         */
        fun mapToGetNewPlannerListRequest(plannerLists: List<PlannerList>) =
            GetNewPlannerListsRequest(
                plannerLists.map {
                    GetNewPlannerListRequest(it.id)
                }
            )

    }
}
