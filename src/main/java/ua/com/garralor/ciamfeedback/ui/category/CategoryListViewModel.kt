/*
 * Supplies the category list for a feedback screen by combining the repository's categories with a
 * loading flag, so the list is empty while a refresh runs. The refresh starts once, at
 * construction, and any failure is sent to errorFlow. When altaNixProvider.isActive is true, an
 * extra entry with a null id is appended. Clicking that entry calls altaNixProvider.start(), while
 * any other id is emitted on navToSubCategoryFlow.
 */
package ua.com.garralor.ciamfeedback.ui.category

import com.github.michaelbull.result.onErr

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.ciamfeedback.R
import ua.com.garralor.ciamfeedback.repo.ModuleRepo
import ua.com.garralor.ciamfeedback.ui.CategoryModel
import ua.com.garralor.ciamfeedback.ui.toCategoryModels
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.AltaNixProvider
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.ErrorFlow
import ua.com.garralor.common.util.coroutines.NavFlow

class CategoryListViewModel(
    private val localize: Localize,
    private val moduleRepo: ModuleRepo,
    private val altaNixProvider: AltaNixProvider,
) : BaseViewModel() {

    val loadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val errorFlow: ChannelFlow<Exception> = ErrorFlow()
    /**
     * The lambda re-runs only when either flow emits, and isActive is read at that moment, so a
     * change to isActive alone does not re-emit the list.
     */
    val categoriesFlow: Flow<List<CategoryModel>> = moduleRepo.categoriesFlow.combine(
        loadingFlow,
    ) { categories, loading ->
        when {
            loading                                 -> emptyList()
            altaNixProvider.isActive       -> categories.toCategoryModels() + CategoryModel(
                id = null,
                title = localize(R.string.ciam_feedback_category_mobile_feedback_title),
                image = "",
            )
            else                                    -> categories.toCategoryModels()
        }
    }

    val navToSubCategoryFlow: ChannelFlow<Long> = NavFlow()

    init {
        loadingFlow.trueWhileLaunch {
            moduleRepo.updateCategories()
                .onErr { errorFlow.tryEmit(it) }
        }
    }

    fun onCategoryClick(
        categoryId: Long?,
    ) {
        // The entry appended in categoriesFlow carries a null id, so a click on it takes this
        // branch.
        if (categoryId == null) {
            altaNixProvider.start()
        } else {
            navToSubCategoryFlow.tryEmit(categoryId)
        }
    }
}
