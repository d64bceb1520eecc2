/*
 * Builds the state of the all-offers tab. Category offers from the repository are sorted by old
 * price according to sortFlow, then folded with the previous UI models into a list. That list is
 * hidden while the scan service reports a constrained state. Alongside this, the view model counts
 * expanded categories so that collapseAllVisibleFlow is true only while at least one category is
 * open. It also keeps an isCanScroll flag that the collapse, animation and tutorial callbacks
 * clear and restore.
 */
package ua.com.garralor.beacons.ui.offers.tab.all

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.runningFold
import ua.com.garralor.beacons.repo.CategoryWithOffers
import ua.com.garralor.beacons.repo.ModuleRepo
import ua.com.garralor.beacons.repo.takeIfUpToDate
import ua.com.garralor.beacons.service.scan.ScanService
import ua.com.garralor.beacons.ui.totoOffersByCategoryModels
import ua.com.garralor.beacons.ui.offers.CategoryOffersUiModel
import ua.com.garralor.beacons.ui.offers.container.Sort
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.PlannerProvider
import ua.com.garralor.common.di.provider.ProductsProvider

class AllOffersViewModel(
    moduleRepo: ModuleRepo,
    scanService: ScanService,
    private val productsProvider: ProductsProvider,
    private val plannerProvider: PlannerProvider,
) : BaseViewModel() {

    /**
     * Running count of expanded categories: recounted from the models on each list emission and
     * moved by one per toggle in changeCategoryState, with no floor at zero.
     */
    private var expandedCategoriesCount = 0

    /**
     * Starts with the most expensive offers first; each change re-sorts the latest categories
     * through the combine below.
     */
    val sortFlow = MutableStateFlow<Sort>(Sort.FromExpensive)

    var isCanScroll = true
        private set

    val collapseAllVisibleFlow = MutableStateFlow(false)

    /**
     * runningFold first emits its empty seed, then hands each previous model list to
     * totoOffersByCategoryModels together with the newly sorted categories; the final combine
     * replaces offers with null whenever isConstrained is true.
     */
    val uiFlow: Flow<AllOffersUiModel> = moduleRepo.offersByCategoriesFlow.takeIfUpToDate(moduleRepo)
        .filterNotNull()
        .combine(sortFlow) { allOffersByCategories, sort ->
            allOffersByCategories.map { category ->
                category.copy(
                    offers = when (sort) {
                        // Both sorts are stable, so offers with equal oldPrice keep their
                        // repository order in either direction.
                        Sort.FromExpensive -> category.offers.sortedByDescending { it.oldPrice }
                        Sort.FromCheap -> category.offers.sortedBy { it.oldPrice }
                    }
                )
            }
        }
        .runningFold(emptyList()) { models: List<CategoryOffersUiModel>, categoriesOffers: List<CategoryWithOffers> ->
            categoriesOffers.totoOffersByCategoryModels(
                models,
                plannerProvider.isActive,
                productsProvider.isActive()
            ).sortedWith(
                compareBy({ it.category.name }, { it.category.name })
            )
        }.onEach { categories ->
            expandedCategoriesCount = categories.count { it.category.expandedFlow.value }
            // Also runs for runningFold's empty seed, which sets the count to 0 and hides the
            // collapse-all control.
            updateCollapseAllCategoriesState()
        }
        .combine(
            scanService.constrainedFlow
        ) { categories, isConstrained ->
            AllOffersUiModel(
                offers = categories.takeIf { !isConstrained },
                constrained = isConstrained
            )
        }.shareIn()

    fun toggleSort() {
        sortFlow.value = when (sortFlow.value) {
            Sort.FromExpensive -> Sort.FromCheap
            Sort.FromCheap -> Sort.FromExpensive
        }
    }

    /**
     * isCollapsed means the category was just closed; for example, with 2 expanded, one collapse
     * leaves 1 and the control stays visible, and a second collapse reaches 0 and hides it.
     */
    fun changeCategoryState(isCollapsed: Boolean, isLast: Boolean) {
        isCanScroll = isLast
        expandedCategoriesCount = when {
            isCollapsed -> expandedCategoriesCount - 1
            else -> expandedCategoriesCount + 1
        }
        updateCollapseAllCategoriesState()
    }

    /**
     * Only the counter is reset here; the categories' expandedFlow values are not touched, and
     * scrolling stays blocked until onAnimationEnd or onTutorialShown.
     */
    fun onCollapseAllCategoriesClicked() {
        isCanScroll = false
        expandedCategoriesCount = 0
        updateCollapseAllCategoriesState()
    }

    private fun updateCollapseAllCategoriesState() {
        collapseAllVisibleFlow.value = expandedCategoriesCount > 0
    }

    fun onAnimationEnd() {
        isCanScroll = true
    }

    fun onTutorialShown() {
        isCanScroll = true
    }
}
