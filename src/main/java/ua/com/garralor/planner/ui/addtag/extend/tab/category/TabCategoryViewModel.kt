/*
 * Joins the provider's categories, sorted by name, with the repository's system tags grouped by
 * category id to build the tab's section list, shared through shareIn. A counter of clicks with
 * collapsed set drives the hide flag, and a scroll flag stays off while animations run. Tag clicks
 * write the selection into the repository.
 */
package ua.com.garralor.planner.ui.addtag.extend.tab.category

import android.graphics.Color

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.CategoryProvider
import ua.com.garralor.planner.repo.ModuleRepo
import ua.com.garralor.planner.repo.Tag
import ua.com.garralor.planner.ui.addtag.ExtendedCategoryModel
import ua.com.garralor.planner.ui.addtag.SimpleCategoryModel

class TabCategoryViewModel(
    private val repo: ModuleRepo,
    categoryProvider: CategoryProvider
) : BaseViewModel() {

    private var collapsedCount = 0

    val extendedCategoriesFlow: Flow<List<ExtendedCategoryModel>> = combine(
        categoryProvider.categoriesFlow.map { categoriesList ->
            categoriesList.asSequence().sortedBy { it.name }.map {
                SimpleCategoryModel(it, false)
            }.toList()
        },
        repo.getSystemTagsFlow().map { it.groupBy { it.categoryId } }
    ){
        simpleCategoriesList,tagsByCategoryMap->
        simpleCategoriesList.mapNotNull { simpleCategoryModel->
            tagsByCategoryMap[simpleCategoryModel.category.id]?.let {
                ExtendedCategoryModel(simpleCategoryModel,it,sectionColor = convertSectionColor(simpleCategoryModel.category.color))
            }
        }
    }.shareIn()

    val needToHideFlow = MutableStateFlow(true)
    var isCanScroll = true
        private set

    fun onAnimationEnd() {
        isCanScroll = true
    }

    fun onCollapseClicked(collapsed: Boolean, last: Boolean) {
        // Scrolling stays off until onAnimationEnd unless last is true.
        isCanScroll = last
        if (collapsed) {
            collapsedCount += 1
        } else {
            collapsedCount -= 1
        }
        // The flag is true only when the counter returns to zero: collapsed true twice, then false
        // twice, gives 1, 2, 1, 0, so true.
        needToHideFlow.tryEmit(collapsedCount == 0)
    }

    fun onCollapsedAllClicked() {
        isCanScroll = false
        // Resetting the counter makes later single clicks count from zero again.
        collapsedCount = 0
        needToHideFlow.tryEmit(true)
    }

    fun onTagClick(tag: Tag, selected: Boolean) {
        tag.selected = selected
        repo.modifyUserTagSelectedList(tag)
    }
}

// Falls back to a default color when the given one cannot be parsed
private fun convertSectionColor(sectionColor: String) =
    try {
        // The parsed value is discarded, so only a string that parses is returned.
        Color.parseColor(sectionColor)
        sectionColor
    } catch (e: Exception) {
        "#CD4A48"
    }
