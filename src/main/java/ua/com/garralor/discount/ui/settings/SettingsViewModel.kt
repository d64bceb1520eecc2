/*
 * Backs a settings screen where the user toggles discount categories and picks a show type. At
 * startup it loads the stored category flags and the current discounts once, builds one
 * CategoryModel per category, and puts the result in a single state flow that modelFlow maps into
 * the screen model. The toggle and show-type handlers only change that state in memory. Nothing is
 * written back until onSaveState passes both parts to SettingsRepo.
 */
package ua.com.garralor.discount.ui.settings

import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.discount.repo.discount.DiscountRepo
import ua.com.garralor.discount.repo.settings.SettingsRepo
import ua.com.garralor.discount.repo.settings.ShowType

class SettingsViewModel(
    private val discountRepo: DiscountRepo,
    private val settingsRepo: SettingsRepo,
    private val localize: Localize
) : BaseViewModel() {
    /**
     * Stays null until init finishes loading, so modelFlow emits nothing before then and every
     * handler leaves the state unchanged.
     */
    private val dataFlow = MutableStateFlow<Data?>(null)
    val modelFlow: Flow<SettingsModel> = dataFlow.filterNotNull().map { data ->
        SettingsModel(
            categories = data.categories,
            allSelected = data.categories.all { it.enabled },
            showType = data.showType,
            showTypeText = data.showType.toText(localize)
        )
    }.shareIn()

    init {
        coroutineScope.launch {
            // Runs alongside waiting for the first discounts emission; a null discounts value
            // gives every category a count of 0.
            val categories = async { settingsRepo.getEnabledCategories() }
            // Grouped by categoryId so each category shows its discount count, e.g. three matching
            // discounts turn name into "name (3)".
            val discountsByCategory = discountRepo.discountsFlow.first()?.discounts
                ?.groupBy { it.categoryId } ?: emptyMap()
            dataFlow.value = Data(
                categories = categories.await()
                    // Category name is shown with the number of its discounts
                    .map { (category, isChecked) -> CategoryModel(
                        category.id,
                        category.name + " (" + (discountsByCategory[category.id]?.size ?: 0) + ")",
                        category.image,
                        isChecked
                    ) { onClick(category.id) } }
                    .sortedBy { it.name },
                showType = settingsRepo.getSettings().showType
            )
        }
    }

    /**
     * Only the category with the matching id is flipped; an unknown id leaves the list as it is.
     */
    private fun onClick(categoryId: String) {
        dataFlow.update {
            it?.copy(categories = it.categories.map { category ->
                if (category.id == categoryId) {
                    category.copy(enabled = !category.enabled)
                } else {
                    category
                }
            })
        }
    }

    fun onAllCheck() {
        dataFlow.update {
            if (it == null) return@update null
            // If every category is enabled, all become disabled; if even one is off, all become
            // enabled. With an empty list, all() is true, so nothing changes.
            val newCheckState = !it.categories.all { category -> category.enabled }
            it.copy(categories = it.categories.map { category ->
                category.copy(enabled = newCheckState)
            })
        }
    }

    fun onSaveState() {
        // The state is read before the launch, so edits made after this call are not saved;
        // category flags are saved before the show type.
        val data = dataFlow.value ?: return
        coroutineScope.launch {
            settingsRepo.save(data.categories.associate { category -> category.id to category.enabled })
            settingsRepo.save(data.showType)
        }
    }

    fun onShowTypeChanged(type: ShowType) {
        dataFlow.update { it?.copy(showType = type) }
    }

    data class Data(val categories: List<CategoryModel>, val showType: ShowType)
}
