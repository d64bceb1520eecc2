/*
 * Shows the user-tag stream on the ui scheduler, setting the view's empty state before each list,
 * and routes tag clicks and edit clicks.
 */
package ua.com.garralor.planner.ui.addtag.extend.tab.user

import ua.com.garralor.planner.repo.SchedulerProvider
import ua.com.garralor.planner.repo.Tag
import ua.com.garralor.planner.repo.UserTag
import ua.com.garralor.planner.ui.BasePresenter

class TabUserPresenter(
    private val view: TabUserContract.View,
    private val interactor: TabUserContract.Interactor
) : BasePresenter(), TabUserContract.Presenter {

    override fun getUserTags() {
        subscriptions.add(
            interactor.userTags.observeOn(SchedulerProvider.ui)
                .doOnNext(::updateViewState)
                .subscribe(view::showUserTags)
        )
    }


    override fun onTagClick(tag: Tag, selected: Boolean) {
        // The selection is written onto the tag before forwarding, because the interactor receives
        // only the tag.
        tag.selected = selected
        interactor.onTagClick(tag)
    }

    override fun onEditClick(tag: Tag) = view.openEditUserTag(tag.tagUuid)

    private fun updateViewState(tagList: List<UserTag>) {

        // This is skipped while the view isn't ready, but the list still reaches showUserTags.
        if (isViewReady) {
            view.changeViewState(tagList.isEmpty())
        }
    }
}
