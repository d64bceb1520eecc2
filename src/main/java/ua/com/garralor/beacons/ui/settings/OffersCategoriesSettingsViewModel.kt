/*
 * Tracks how many categories are selected against the total so an "all selected" switch follows
 * both single and bulk toggles, and writes settings back to ModuleRepo. The flow from
 * getCategorySettingsFlow recounts selectedCount and categorySize on every upstream list, so the
 * toggle handlers assume that flow has been collected first. Saving only writes once a toggle
 * handler has run.
 */
package ua.com.garralor.beacons.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ua.com.garralor.beacons.repo.ModuleRepo
import ua.com.garralor.beacons.ui.toCategorySettings
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.extension.postDistinct
import ua.com.garralor.common.sdk.CategorySettingsModel

class OffersCategoriesSettingsViewModel(private val moduleRepo: ModuleRepo) : BaseViewModel() {
    internal val switchState = MutableLiveData<Boolean>()

    internal var selectedCount = 0
    internal var categorySize = 0
    private var isChangedCategoriesChanged = false

    fun proceedItemStateChange(isChecked: Boolean, currentState: Boolean) {
        isChangedCategoriesChanged = true
        selectedCount = if (isChecked)
            selectedCount.plus(1)
        else
            selectedCount.minus(1)
        when {
            // With categorySize 5 and the switch on, unchecking one item leaves selectedCount at
            // 4, so the switch goes off; checking it again gives 5 and turns it back on.
            currentState && selectedCount < categorySize -> switchState.postDistinct(false)
            !currentState && selectedCount == categorySize -> switchState.postDistinct(true)
            else -> return
        }
    }

    fun proceedAllStateChange(isAllChecked: Boolean) {
        isChangedCategoriesChanged = true
        // A bulk toggle sets the count straight to either bound rather than counting items.
        selectedCount = if (isAllChecked) categorySize else 0
        switchState.postDistinct(isAllChecked)
    }

    fun observeSwitchState(): LiveData<Boolean> = switchState

    fun getCategorySettingsFlow(): Flow<List<CategorySettingsModel>> {
        return CategorySettingsMappingFlow(moduleRepo.categoriesSettingsFlow, this)
    }

    fun saveCategorySettings(items: ArrayList<CategorySettingsModel>) {
        coroutineScope.launch {
            // The flag stays set once any toggle handler runs, so each later call writes the whole
            // list.
            if (isChangedCategoriesChanged) {
                moduleRepo.saveCategoriesSettings(items.map { it.toCategorySettings() })
            }
        }
    }


}
