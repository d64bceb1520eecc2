/*
 * Decides where tapping a category leads and sends that destination on navFlow. A null category
 * opens the tree root. A category with children opens the tree below level 3 and a child-category
 * list from level 3 up. A leaf logs a product-view event and opens its products. The decision runs
 * through trueWhileLaunch on loadingFlow, since the children check asks the repository.
 */
package ua.com.garralor.valsarex.ui.category

import kotlinx.coroutines.flow.MutableStateFlow
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.ModuleAnalytics
import ua.com.garralor.valsarex.repo.categories.Category
import ua.com.garralor.valsarex.repo.categories.CategoryRepo
import ua.com.garralor.valsarex.ui.container.ContainerNav
import ua.com.garralor.valsarex.ui.product.list.ProductsType

class CategoryNavViewModel(
    private val categoryRepo: CategoryRepo,
    private val analytics: ModuleAnalytics,
) : BaseViewModel() {

    val loadingFlow = MutableStateFlow(false)
    val navFlow: ChannelFlow<ContainerNav.Destination> = NavFlow()

    fun nav(category: Category?, eventOrigin: EventOrigin) {
        loadingFlow.trueWhileLaunch {
            val nav = when {
                category == null -> {
                    ContainerNav.CategoryTree(category = null, origin = eventOrigin)
                }
                categoryRepo.hasChildren(category.id) -> {
                    when {
                        // Example: a parent at level 2 opens CategoryTree, and one at level 3
                        // opens ChildCategories.
                        category.level < 3 -> {
                            ContainerNav.CategoryTree(category = category, origin = eventOrigin)
                        }
                        else -> {
                            ContainerNav.ChildCategories(category = category)
                        }
                    }
                }
                else -> {
                    // Only the leaf branch logs this event, so opening the tree or a
                    // child-category list records nothing.
                    analytics.logViewProducts(category, eventOrigin)
                    ContainerNav.Products(ProductsType.Category(category))
                }
            }
            navFlow.tryEmit(nav)
        }
    }
}
