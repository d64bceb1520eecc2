/*
 * Drives a category tree screen from one MutableStateFlow of Data. A level-1 category flow fills
 * the top row and picks an active id. A second flow follows that id and loads its level-2
 * categories recursively as tile groups. Click handlers only update Data or emit on navFlow, and
 * modelFlow maps each Data into a CategoryTreeModel. Handlers that touch a category first pass
 * doAfterChecks, which runs the action only for non-adult categories or adult profiles.
 */
package ua.com.garralor.valsarex.ui.category.tree

import android.app.Application
import com.github.michaelbull.result.getError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.tortevio.core.coroutines.statify
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.sdk.datasource.network.LocalizedError
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.valsarex.repo.categories.Category
import ua.com.garralor.valsarex.repo.categories.CategoryRepo

internal class CategoryTreeViewModel(
    private val app: Application,
    initialCategory: Category?,
    internal val categoryRepo: CategoryRepo,
    private val profileProvider: ProfileProvider,
) : BaseViewModel() {

    /**
     * Holds the whole screen state as an immutable snapshot; every change goes through
     * dataFlow.update with copy.
     */
    data class Data(
        val fetching: Boolean = false,
        val topCategories: List<Category> = listOf(),
        val activeTopId: Int? = null,
        val scrollToTopId: Int? = null,
        val tileCategoryGroup: List<Category> = listOf(),
        val expandedTileGroupIds: List<Int> = listOf(),
        val scrollToTileGroupId: Int? = null,
        val error: LocalizedError? = null,
    )

    private val dataFlow = MutableStateFlow(Data())

    val navFlow: ChannelFlow<CategoryTreeNav> = NavFlow()

    val modelFlow: Flow<CategoryTreeModel>

    init {
        /**
         * A non-null activeTopId is kept, so a new list never moves the selection. For a non-adult
         * profile with the list [adult 5, plain 7], a null active id becomes 7. If no entry
         * qualifies, it stays null.
         */
        launchIn(categoryRepo.getCategoryFlow(level = 1)
            .map { it.orEmpty() }
            .onEach { loadedCategories ->
                dataFlow.update { data ->
                    // Without an active top category, pick the first one the profile may see
                    val selectedId = data.activeTopId ?: (if (profileProvider.isAdult())
                        loadedCategories.firstOrNull()
                    else loadedCategories.firstOrNull { !it.adult })?.id

                    data.copy(
                        topCategories = loadedCategories,
                        activeTopId = selectedId,
                    )
                }
            })

        /**
         * flatMapLatest cancels the previous level-2 subscription whenever the active id changes,
         * so tiles of an earlier top category cannot overwrite the current ones. A null active id
         * is passed on as parentId unchanged.
         */
        launchIn(dataFlow.statify { it.activeTopId }
            .flatMapLatest { activeTopId ->
                categoryRepo.getCategoryFlow(level = 2, parentId = activeTopId, recursively = true)
                    .map { it.orEmpty() }
            }
            .onEach { loadedCategories ->
                dataFlow.update { it.copy(tileCategoryGroup = loadedCategories) }
            })

        /**
         * Sets both the active and scroll target to the initial category. Because the level-1
         * collector keeps any non-null activeTopId, later list updates do not replace this choice.
         */
        coroutineScope.launch {
            if (initialCategory != null) {
                dataFlow.update { data ->
                    data.copy(
                        activeTopId = initialCategory.id,
                        scrollToTopId = initialCategory.id,
                    )
                }
            }
        }
        fetch()
        modelFlow = dataFlow.map { data ->
            CategoryTreeModel(
                fetching = data.fetching,
                topCategories = data.toTopCategoriesModels(),
                tileCategoryGroups = data.toTileCategoryGroupModels(),
                error = data.error,
            )
        }
    }

    /**
     * The action runs later in a launched coroutine, not before this returns. When the category is
     * adult and the profile is not, it is dropped without any signal.
     */
    private fun doAfterChecks(
        category: Category,
        action: () -> Unit,
    ) {
        coroutineScope.launch {
            if (!category.adult || profileProvider.isAdult()) {
                action()
            }
        }
    }

    /**
     * Only the progress flag and error are recorded here; refreshed categories reach the screen
     * through the repo flows above. getError gives null for a success, so a successful fetch
     * clears an earlier error.
     */
    internal fun fetch() {
        coroutineScope.launch {
            dataFlow.update { data ->
                data.copy(
                    fetching = true,
                )
            }
            val result = categoryRepo.fetchCategories()
            dataFlow.update { data ->
                data.copy(
                    fetching = false,
                    error = result.getError(),
                )
            }
        }
    }

    /**
     * Changing the top category collapses every tile group, since their ids belong to the old
     * list.
     */
    private fun onTopCategoryClick(category: Category) {
        doAfterChecks(category) {
            dataFlow.update { data ->
                data.copy(
                    activeTopId = category.id,
                    expandedTileGroupIds = emptyList(),
                )
            }
        }
    }

    /**
     * Children are mapped only for expanded groups; collapsed groups get an empty list but still
     * report hasChildren.
     */
    internal fun Data.toTileCategoryGroupModels(): List<TileCategoryGroupModel> {
        return tileCategoryGroup.map { category ->
            val isExpanded = category.id in dataFlow.value.expandedTileGroupIds
            val isCollapsed = !isExpanded
            val isSelected = category.id == scrollToTileGroupId
            val hasChildren = !category.children.isNullOrEmpty()
            TileCategoryGroupModel(
                id = category.id,
                name = category.name,
                scrolling = isSelected,
                collapsed = isCollapsed,
                hasChildren = hasChildren,
                children = category
                    .takeIf { isExpanded }
                    ?.children
                    ?.map { child ->
                        child.toTileCategoryModel {
                            doAfterChecks(category = child) {
                                navFlow.tryEmit(CategoryTreeNav.ToCategory(child))
                            }
                        }
                    } ?: emptyList(),
                onClick = {
                    if (category.children.isNullOrEmpty()) {
                        doAfterChecks(category) {
                            navFlow.tryEmit(CategoryTreeNav.ToCategory(category))
                        }
                    } else if (isCollapsed) {
                        doAfterChecks(category) {
                            toggleTileCategoryGroup(category, expand = true)
                        }
                    } else {
                        // Collapsing only hides children, so it needs no check.
                        toggleTileCategoryGroup(category, expand = false)
                    }
                },
            )
        }
    }

    /**
     * The promotions and personal offers entries always come first, so top-category indexes 0 and 1
     * are never a real Category.
     */
    internal fun Data.toTopCategoriesModels(): List<TopCategoryModel> =
        listOf(
            PromotionsTopCategoryModel(app) { navFlow.tryEmit(CategoryTreeNav.ToPromotions) },
            OffersTopCategoryModel(app) { navFlow.tryEmit(CategoryTreeNav.ToOffers) },
        ) +
                topCategories.map { category ->
                    category.toTopCategoryModel(
                        scrollToId = scrollToTopId,
                        active = category.id == activeTopId,
                        onClick = { onTopCategoryClick(category) },
                    )
                }

    /**
     * The expand flag does not choose add or remove; current membership does. With ids [3],
     * toggling 3 gives [] and a null scroll target. Toggling 4 with expand true gives [3, 4] and
     * scroll target 4.
     */
    private fun toggleTileCategoryGroup(category: Category, expand: Boolean) {
        dataFlow.update { data ->
            data.copy(
                expandedTileGroupIds = when {
                    data.expandedTileGroupIds.contains(category.id) ->
                        data.expandedTileGroupIds - category.id
                    else ->
                        data.expandedTileGroupIds + category.id
                },
                scrollToTileGroupId = category.id.takeIf { expand },
            )
        }
    }
}
