/*
 * Tab contract for user tags: the interactor exposes them as a Flowable property, and the
 * presenter turns clicks and edit requests into view updates.
 */
package ua.com.garralor.planner.ui.addtag.extend.tab.user

import io.reactivex.Flowable
import ua.com.garralor.planner.repo.Tag
import ua.com.garralor.planner.repo.UserTag
import ua.com.garralor.planner.ui.BaseContract

interface TabUserContract {

    interface Presenter : BaseContract.Presenter {
        fun getUserTags()
        fun onTagClick(tag: Tag, isSelected: Boolean)
        fun onEditClick(tag: Tag)
    }

    interface View : BaseContract.View<Presenter> {
        fun showUserTags(items: List<UserTag>)
        /**
         * Receives only the tag's uuid, not the Tag itself.
         */
        fun openEditUserTag(userTagUuid: String)
        fun changeViewState(isEmptyState: Boolean)
    }

    interface Interactor : BaseContract.Interactor {
        val userTags: Flowable<List<UserTag>>
        fun onTagClick(tag: Tag)
    }
}
