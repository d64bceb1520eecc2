/*
 * Tab contract for popular system tags: the interactor streams them as a Flowable, and the view
 * shows them or an empty state.
 */
package ua.com.garralor.planner.ui.addtag.extend.tab.popular

import io.reactivex.Flowable
import ua.com.garralor.planner.repo.SystemTag
import ua.com.garralor.planner.repo.Tag
import ua.com.garralor.planner.ui.BaseContract

interface TabPopularContract {

    interface Presenter : BaseContract.Presenter {
        fun getPopularTags()
        fun onTagClick(tag: Tag, isSelected: Boolean)
    }

    interface View : BaseContract.View<Presenter> {
        fun showPopularTags(items: List<SystemTag>)
        fun changeViewState(isEmptyState: Boolean)
    }

    interface Interactor : BaseContract.Interactor {
        fun getPopular(): Flowable<List<SystemTag>>
        /**
         * Unlike the category and user tab interactors, this one also receives the selection flag.
         */
        fun onTagClick(tag: Tag, isSelected: Boolean)
    }
}
