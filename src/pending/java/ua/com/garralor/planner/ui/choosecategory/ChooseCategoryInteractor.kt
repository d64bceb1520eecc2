/*
 * Passes the repository's category stream through unchanged, with no scheduler or filtering added.
 */
package ua.com.garralor.planner.ui.choosecategory

import io.reactivex.Flowable
import ua.com.garralor.common.sdk.Category
import ua.com.garralor.planner.repo.ModuleRepo
import ua.com.garralor.planner.ui.BaseInteractor

class ChooseCategoryInteractor(repo: ModuleRepo) : BaseInteractor(repo),
    ChooseCategoryContract.Interactor {

    override val categories: Flowable<List<Category>>
        get() = repo.categories
}
