/*
 * Turns a scanned product into a planner item and saves it to the given planner list through the
 * repository, overriding the item's count with a fixed value before the save.
 */
package ua.com.garralor.planner.ui.addtag.scanner

import ua.com.garralor.common.sdk.ProductInfo
import ua.com.garralor.planner.repo.Modifiable
import ua.com.garralor.planner.repo.ModuleRepo
import ua.com.garralor.planner.repo.ProductInfoMapper
import ua.com.garralor.planner.ui.BaseInteractor

class AddTagWithScannerInteractor(
    repo: ModuleRepo
) : BaseInteractor(repo), AddTagWithScannerContract.Interactor {

    override suspend fun addItemToPlanner(plannerId: String, item: ProductInfo) {
        val plannerItem = ProductInfoMapper.mapToPlannerItems(plannerId, item.categoryId, item)
        // Whatever count the mapper produced is replaced with this fixed value.
        plannerItem.count = Modifiable(1000L)
        repo.addItemsToPlannerList(plannerId, listOf(plannerItem))
    }
}
