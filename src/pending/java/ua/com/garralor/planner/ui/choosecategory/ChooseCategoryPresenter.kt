/*
 * Maps each category list from the interactor into view models off the main thread, flagging the
 * category whose id matches the stored current uuid, then hands them to the view on the ui
 * scheduler.
 */
package ua.com.garralor.planner.ui.choosecategory

import ua.com.garralor.planner.repo.SchedulerProvider
import ua.com.garralor.planner.ui.BasePresenter

class ChooseCategoryPresenter(
    private val view: ChooseCategoryContract.View,
    private val interactor: ChooseCategoryContract.Interactor
) : BasePresenter(), ChooseCategoryContract.Presenter {

    private var currentCategoryUuid = ""

    override fun getCategories() {
        subscriptions.add(interactor
            .categories.subscribeOn(SchedulerProvider.io)
            .map {
                it.asSequence()
                    .map { category ->
                        ChooseCategoryViewModel(
                            category.id,
                            category.name,
                            category.image,
                            category.id == currentCategoryUuid
                        )
                    }
                    .toList()
            }
            .observeOn(SchedulerProvider.ui)
            .subscribe(view::showCategories))
    }

    override fun setCurrentCategory(uuid: String) {
        currentCategoryUuid = uuid
    }
}
