/*
 * Decides where opening a category should lead, querying CategoriesRepo, and publishes the result
 * through one of three SingleLiveEvent fields that the observe delegate turns into navigation.
 * Entering the tree root or a product list is also logged to analytics. loadingFlow is handed to
 * trueWhileLaunch together with the lookup work.
 */
package ua.com.garralor.valsarex.ui.category

import kotlinx.coroutines.flow.MutableStateFlow
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.util.SingleLiveEvent
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.McAnalytics
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.repo.categories.CategoriesRepo

class OpenCategoryViewModel(
    private val categoriesRepo: CategoriesRepo,
    private val analytics: McAnalytics
) : BaseViewModel() {
    val loadingFlow = MutableStateFlow(false)
    val openSubCategoryLiveData = SingleLiveEvent<Pair<Int, Int>>()
    val openCategoryLiveData = SingleLiveEvent<Unit>()
    val openProductsLiveData = SingleLiveEvent<Int>()

    /**
     * A null categoryId opens the tree root. A category with zero sub-categories opens its
     * products. Otherwise the sub-category event carries the id and level. For example,
     * openCategory(12, null, ...) where category 12 has 4 children posts (12, repo level).
     */
    fun openCategory(categoryId: Int?, level: Int?, screen: Screen, element: Element) {
        trueWhileLaunch(loadingFlow) {
            if (categoryId == null) {
                openCategoryLiveData.postValue(Unit)
                analytics.logEnterCategoriesTree(
                    from = screen,
                    element = element
                )
            } else {
                if (categoriesRepo.getSubCategoriesCount(categoryId) == 0) {
                    openProductsLiveData.postValue(categoryId)
                    analytics.logEnterProductList(
                        categoryId = categoryId,
                        from = screen,
                        element = element
                    )
                } else {
                    // The repository is asked for the level only when the caller passed null; this
                    // branch logs no analytics event.
                    openSubCategoryLiveData.postValue(
                        categoryId to (level
                            ?: categoriesRepo.getCategoryLevel(categoryId))
                    )
                }
            }
        }
    }
}
