package ua.com.garralor.beacons.ui.settings

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.beacons.repo.CategorySettings
import ua.com.garralor.beacons.ui.toCategorySettingsModel
import ua.com.garralor.common.sdk.CategorySettingsModel

class CategorySettingsMappingCollector(
    private val downstream: FlowCollector<List<CategorySettingsModel>>,
    private val viewModel: OffersCategoriesSettingsViewModel
) : FlowCollector<List<CategorySettings>> {
    override suspend fun emit(value: List<CategorySettings>) {
        val sortedList = value.sortedWith(
            CategoryNameComparator()
        )

        // Counts enabled categories while mapping, then updates the "all selected" switch
        val categorySettingsModels = mutableListOf<CategorySettingsModel>()
        viewModel.selectedCount = 0
        sortedList.forEach {
            if (it.isEnabled) {
                // selectedCount is reset before this loop, so each upstream list is counted
                // on its own.
                viewModel.selectedCount++
            }
            categorySettingsModels.add(it.toCategorySettingsModel())
        }
        viewModel.categorySize = categorySettingsModels.size
        // Sets the value directly rather than posting, so emit must run on the main thread; an
        // empty list gives 0 == 0 and turns the switch on.
        viewModel.switchState.value = viewModel.selectedCount == viewModel.categorySize
        downstream.emit(categorySettingsModels)
    }


}
