/*
 * Exposes one category's sub-categories as UI models by mapping each list that the repository flow
 * emits.
 */
package ua.com.garralor.ciamfeedback.ui.subcategory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ua.com.garralor.ciamfeedback.repo.ModuleRepo
import ua.com.garralor.ciamfeedback.ui.SubCategoryModel
import ua.com.garralor.ciamfeedback.ui.toSubCategoryModels
import ua.com.garralor.common.client.BaseViewModel

class SubCategoriesViewModel(
    categoryId: Long,
    repo: ModuleRepo
) : BaseViewModel() {

    /**
     * The flow is built once at construction for a fixed categoryId, so another category needs a
     * new ViewModel.
     */
    val subCategoriesFlow: Flow<List<SubCategoryModel>> =
        repo.getSubCategoriesFlow(categoryId).map {
            it.toSubCategoryModels()
        }
}
