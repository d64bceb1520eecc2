/*
 * Contract for a tab showing system tags by category. The presenter loads them and handles tag
 * selection, collapsing one or all groups, and animation end. It tells the view whether to show
 * the empty state or hide the top action.
 */
package ua.com.garralor.planner.ui.addtag.extend.tab.category

import io.reactivex.Flowable
import ua.com.garralor.planner.repo.SystemTag
import ua.com.garralor.planner.repo.Tag
import ua.com.garralor.planner.ui.BaseContract
import ua.com.garralor.planner.ui.addtag.ExtendedCategoryModel
import ua.com.garralor.planner.ui.addtag.SimpleCategoryModel

interface TabCategoryContract {

    interface Presenter : BaseContract.Presenter {
        fun getSystemTagsWithCategories()
        val isCanScroll: Boolean
        fun onTagClick(tag: Tag, isSelected: Boolean)
        fun onCollapsedAllClicked()
        fun onCollapseClicked(isCollapsed: Boolean, isLast: Boolean)
        fun onAnimationEnd()
    }

    interface View : BaseContract.View<Presenter> {
        fun showCategories(items: List<ExtendedCategoryModel>)
        fun changeViewState(isEmptyState: Boolean)
        fun showTopActionViewState(isNeedToHide: Boolean)
    }

    interface Interactor : BaseContract.Interactor {
        /**
         * Each emission pairs the category list with the system tag list, so both arrive together.
         */
        fun getSystemTagsWithCategories(): Flowable<Pair<List<SimpleCategoryModel>, List<SystemTag>>>
        fun onTagClick(tag: Tag)
    }
}
