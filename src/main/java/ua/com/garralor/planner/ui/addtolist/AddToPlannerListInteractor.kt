/*
 * Adds products to a planner list, creating the list first when a new name is given, and reads the
 * lists not flagged as deleted, all through the repository that BaseInteractor holds. In
 * addItemsToPlanner, the target id comes either from saveNewList or from the caller. Products are
 * then filtered and mapped to planner items, and the whole batch goes to the repository in one
 * call.
 */
package ua.com.garralor.planner.ui.addtolist

import java.util.UUID

import ua.com.garralor.common.sdk.ProductInfo
import ua.com.garralor.planner.repo.Modifiable
import ua.com.garralor.planner.repo.ModuleRepo
import ua.com.garralor.planner.repo.PlannerItem
import ua.com.garralor.planner.repo.PlannerList
import ua.com.garralor.planner.repo.Tag
import ua.com.garralor.planner.repo.ProductInfoMapper
import ua.com.garralor.planner.ui.BaseInteractor

class AddToPlannerListInteractor(repo: ModuleRepo) : BaseInteractor(repo), AddToPlannerListContract.Interactor {

    /**
     * Generates a random UUID as the id, stores the trimmed name with an empty description and the
     * caller's count, and returns the id so items can be attached to it.
     */
    private suspend fun saveNewList(name: String, itemCount: Int): String {
        val listUuid = UUID.randomUUID().toString()
        repo.addPlannerList(
            PlannerList(
                id = listUuid,
                name = Modifiable(name.trim()),
                description = Modifiable(""),
                itemsCount = itemCount
            )
        )
        return listUuid
    }

    override suspend fun addTagsToPlanner(plannerUuid: String, tags: List<Tag>) = repo.addToPlannerList(plannerUuid, tags)

    override suspend fun addItemsToPlanner(plannerId: String?, newListName: String?, items: List<ProductInfo>) {
        // A non-null newListName wins even when plannerId is also set; with no name, a null
        // plannerId makes the !! throw NullPointerException.
        val chosenPlannerId = when {
            newListName != null -> saveNewList(newListName, items.size)
            else -> plannerId!!
        }
        // Products whose categoryId is empty are dropped, so three products with one empty
        // category yield two planner items.
        val plannerItems = items
            .filter(::hasCategoryId)
            .map { mapToPlannerItem(chosenPlannerId, it) }
        repo.addItemsToPlannerList(chosenPlannerId, plannerItems)
    }

    companion object {
        private fun hasCategoryId(info: ProductInfo): Boolean = info.categoryId.isNotEmpty()
        private fun mapToPlannerItem(plannerId: String, info: ProductInfo): PlannerItem =
            ProductInfoMapper.mapToPlannerItems(plannerId, info.categoryId, info)
    }

    /**
     * Lists flagged deleted are hidden from the picker.
     */
    override suspend fun getLists(): List<PlannerList> = repo
        .getPlannerLists()
        .filter { !it.deleted }
}
