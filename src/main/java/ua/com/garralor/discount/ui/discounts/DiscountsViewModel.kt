/*
 * Holds the discounts screen state. The repo's discounts and the settings feed a private Data
 * state, which is combined with the loading flag into the DiscountsModel the UI renders. Discounts
 * are deduplicated, filtered, grouped into categories and sorted. Collapse state and the chosen
 * sort order live only in Data, so they survive each rebuild. User actions change Data or
 * loadingFlow, and the model is then recomputed.
 */
package ua.com.garralor.discount.ui.discounts

import androidx.fragment.app.FragmentActivity
import com.github.michaelbull.result.onOk
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.CategoryProvider
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.sdk.Category
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.MessageFlow
import ua.com.garralor.discount.R
import ua.com.garralor.discount.repo.discount.Discount
import ua.com.garralor.discount.repo.discount.DiscountRepo
import ua.com.garralor.discount.repo.settings.Settings
import ua.com.garralor.discount.repo.settings.SettingsRepo
import ua.com.garralor.discount.repo.settings.ShowType
import ua.com.garralor.discount.repo.settings.SortOrder
import ua.com.garralor.discount.repo.settings.filterBy
import ua.com.garralor.discount.repo.settings.sortWith
import ua.com.garralor.discount.ui.ActionsHandler
import ua.com.garralor.discount.ui.toDiscountModel

/**
 * Returns null when there are no discounts at all or when something passes both filters. Returns
 * Categories when no discount is in an enabled category, and Filter when filterData alone rejects
 * them all. Each filter is tested on its own against the whole list, and Categories is checked
 * first.
 */
private fun Settings.getEmptyCause(discounts: List<Discount>): EmptyCause? {
    val sequence = discounts.asSequence()
    return when {
        sequence.none() -> null
        sequence.filterBy(enabledCategoryIds).none() -> EmptyCause.Categories
        sequence.filterBy(filterData).none() -> EmptyCause.Filter
        else -> null
    }
}

class DiscountsViewModel(
    private val localize: Localize,
    private val discountRepo: DiscountRepo,
    private val actionsHandler: ActionsHandler,
    private val discountsTextProvider: DiscountsTextProvider,
    private val categoryProvider: CategoryProvider,
    settingsRepo: SettingsRepo,
    storeProvider: StoreProvider
) : BaseViewModel() {

    /**
     * Screen state before it is mapped to UI models. sortOrder stays null until settings first
     * arrive, and after that only toggleSortOrder changes it.
     */
    data class Data(
        val sortOrder: SortOrder? = null,
        val filterModified: Boolean = false,
        val categoriesVisible: Boolean = true,
        val categories: List<CategoryDiscounts> = emptyList(),
        val discounts: List<Discount> = emptyList(),
        val emptyCause: EmptyCause? = null
    ) {
        data class CategoryDiscounts(val category: CategoryModel, val discounts: List<Discount>)
    }

    private val dataFlow = MutableStateFlow(Data())
    val loadingFlow = MutableStateFlow(false)

    /**
     * Recomputed on every change of either flow, calling the suspending text provider each time.
     * The footer is dropped when there are no category groups. Collapse-all shows only in grouped
     * mode with at least one expanded category.
     */
    val modelFlow = combine(
        dataFlow,
        loadingFlow
    ) { data, loading ->
        DiscountsModel(
            categories = data.toCategoryDiscountsModels(),
            collapseAllVisible = data.categoriesVisible && data.categories.any { !it.category.collapsed },
            timerText = discountsTextProvider.getTimerText(),
            footerText = if (data.categories.isEmpty()) null else discountsTextProvider.getFooterText(),
            sortOrder = data.sortOrder ?: SortOrder.default,
            emptyCause = data.emptyCause,
            loading = loading,
            filterModified = data.filterModified
        )
    }

    val messageFlow: ChannelFlow<Message> = MessageFlow()
    val navFlow: ChannelFlow<(FragmentActivity) -> Unit> = actionsHandler.navFlow

    /**
     * Emits the selected store's name, or null when the store is null.
     */
    val storeNameFlow: Flow<String?> = DiscountsViewModelSpecialInlinedMapClosure(storeProvider.selectedStoreFlow)

    init {

        // Starts a first fetch as soon as the view model is created. Unlike refresh, it leaves
        // loadingFlow untouched.
        coroutineScope.launch {
            discountRepo.updateDiscounts()
        }

        combine(
            discountRepo.discountsFlow,
            settingsRepo.settingsFlow
        ) { discounts, settings ->

            dataFlow.update {
                // Settings are applied even before discounts load. An existing sortOrder is kept,
                // so later settings changes do not override the user's toggle.
                it.copy(
                    sortOrder = it.sortOrder ?: settings.sortOrder,
                    filterModified = settings.filterData.isNotDefault,
                    categoriesVisible = settings.showType != ShowType.Raw,
                )
            }
            // Null means discounts are not loaded yet, so the category data stays as it is.
            if (discounts == null) return@combine

            val (result) = discounts

            // Passing the current categories lets the rebuild keep each group's collapse state.
            dataFlow.update {
                it.copy(
                    categories = result.toCategoriesDiscounts(settings, it.categories),
                    discounts = result,
                    emptyCause = settings.getEmptyCause(result)
                )
            }
        }.launchIn(coroutineScope)

    }

    /**
     * Keeps the first discount for each barcode, applies both settings filters, groups by
     * categoryId in first-seen order, and drops groups whose category the provider can't return.
     * For example, two discounts sharing a barcode count once in the "(n)" name suffix.
     */
    private suspend fun List<Discount>.toCategoriesDiscounts(
        settings: Settings,
        prev: List<Data.CategoryDiscounts>
    ): List<Data.CategoryDiscounts> = asSequence()
        // one entry per barcode
        .distinctBy { it.barcode }
        .filterBy(settings.enabledCategoryIds)
        .filterBy(settings.filterData)
        .groupBy(
            keySelector = { it.categoryId },
            valueTransform = { it }
        )
        .mapNotNull { (id, discounts) ->
            categoryProvider.getCategoryAsync(id)?.let { category ->
                val size = discounts.size
                // New categories start collapsed, while known ones keep their previous state,
                // matched by id.
                val collapsed = prev.find { it.category.id == category.id }?.category?.collapsed ?: true
                Data.CategoryDiscounts(
                    category = category.toCategoryModel(size, collapsed) { onCollapseToggle(category) },
                    discounts = discounts
                )
            }
        }
        .sortedWith(DiscountsViewModelToCategoriesDiscountsInlinedSortedByClosure())

    /**
     * In grouped mode each category gets its own sorted list, which is empty while collapsed.
     * Otherwise all groups are flattened into one headerless list sorted as a whole.
     */
    private fun Data.toCategoryDiscountsModels() = if (categoriesVisible) {
        categories.map { (category, discounts) ->
            CategoryDiscountsModel(
                category = category,
                discounts = discounts.takeIf { !category.collapsed }
                    ?.toDiscountModels(this@toCategoryDiscountsModels, actionsHandler)
                    ?: emptyList()
            )
        }
    } else {
        val allDiscounts = categories.flatMap { it.discounts }.toDiscountModels(this, actionsHandler)
        listOf(
            CategoryDiscountsModel(
                category = null,
                discounts = allDiscounts
            )
        )
    }

    /**
     * Uses the raw data.sortOrder, not the SortOrder.default fallback applied in modelFlow.
     */
    private fun List<Discount>.toDiscountModels(
        data: Data,
        actionsHandler: ActionsHandler
    ) = sortWith(data.sortOrder).map {
        it.toDiscountModel(actionsHandler)
    }

    /**
     * Flips only the matching category. The next data rebuild carries this state forward through
     * prev.
     */
    private fun onCollapseToggle(category: Category) {
        dataFlow.update { data ->
            data.copy(
                categories = data.categories.map { discounts ->
                    if (discounts.category.id == category.id)
                        discounts.copy(category = discounts.category.copy(collapsed = !discounts.category.collapsed))
                    else
                        discounts
                }
            )
        }
    }

    fun onCollapseAll() {
        dataFlow.update { data ->
            data.copy(
                categories = data.categories.map { discounts ->
                    discounts.copy(category = discounts.category.copy(collapsed = true))
                }
            )
        }
    }

    /**
     * Only a successful update posts the success message; an error emits nothing here.
     */
    fun refresh() {
        loadingFlow.trueWhileLaunch {
            discountRepo.updateDiscounts().onOk {
                messageFlow.tryEmit(Message(localize(R.string.ds_update_success), Message.Type.SUCCESS))
            }
        }
    }

    /**
     * Has no effect while sortOrder is still null, before settings have been received.
     */
    fun toggleSortOrder() {
        dataFlow.update {
            it.copy(sortOrder = it.sortOrder?.toggle())
        }
    }
}
