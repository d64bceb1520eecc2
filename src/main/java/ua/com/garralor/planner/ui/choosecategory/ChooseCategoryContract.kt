/*
 * Declares internal view, presenter and interactor roles for choosing a category; the interactor
 * streams categories as an RxJava Flowable, while the view receives view models.
 */
package ua.com.garralor.planner.ui.choosecategory

import io.reactivex.Flowable
import ua.com.garralor.common.sdk.Category
import ua.com.garralor.planner.ui.BaseContract

internal interface ChooseCategoryContract {
    interface View : BaseContract.View<Presenter> {
        fun showCategories(categories: List<ChooseCategoryViewModel>)
    }

    interface Presenter : BaseContract.Presenter {
        fun getCategories()
        fun setCurrentCategory(uuid: String)
    }

    interface Interactor : BaseContract.Interactor {
        fun getCategories(): Flowable<List<Category>>
    }
}
