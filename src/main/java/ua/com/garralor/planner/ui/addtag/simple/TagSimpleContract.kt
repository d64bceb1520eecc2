/*
 * Contract for a tag picker with search for a planner. The interactor loads all tags with
 * categories for a planner uuid and streams them as a Flowable. It checks query length and adds to
 * the planner list in a suspend call. The view switches between three ViewStates.
 */
package ua.com.garralor.planner.ui.addtag.simple

import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject
import ua.com.garralor.planner.repo.Tag
import ua.com.garralor.planner.ui.BaseContract
import ua.com.garralor.planner.ui.addtag.ExtendedCategoryModel
import ua.com.garralor.planner.ui.addtag.SimpleCategoryModel

interface TagSimpleContract {

    interface Presenter : BaseContract.Presenter {
        fun loadTagsAndCategories(plannerUUID: String)
        fun onConfirmClick()
        fun onCategoryClick(category: SimpleCategoryModel)
        fun onTagClick(tag: Tag)
        fun onTextChanged(query: String)
    }

    interface View : BaseContract.View<Presenter> {
        fun changeViewState(state: ViewState)
        fun showTagsResult(result: List<ExtendedCategoryModel>)
        fun showCategoriesResult(result: List<ExtendedCategoryModel>)
        fun setTagNameToSearchField(tagName: String)

        enum class ViewState {
            ALL_TAGS, CATEGORIES, NOTHING
        }
    }
    interface Interactor : BaseContract.Interactor {
        fun loadAllTagsWithCategories(plannerUUID: String)
        fun initTagSubscription(): Flowable<Pair<List<SimpleCategoryModel>, List<Tag>>>
        fun disposeSubscription()
        fun isMinimumLengthPassed(query: String): Boolean
        /**
         * A PublishSubject replays nothing, so only queries pushed after the interactor subscribes
         * reach it.
         */
        fun subscribeForSearching(subscription: PublishSubject<String>)
        fun fetchTagData(tag: Tag)
        fun fetchCategoryData(category: SimpleCategoryModel)
        /**
         * Receives the creation step as a lambda, so the interactor decides whether to run it.
         */
        fun checkSelectionBehaviour(createNewPlannerItem: () -> Unit)
        suspend fun addToPlannerList()

        enum class QueryBehaviour { UPGRADE, DOWNGRADE, SAME }
        enum class SelectionBehaviour { CREATE, EXTEND, SELECT }
    }
}
