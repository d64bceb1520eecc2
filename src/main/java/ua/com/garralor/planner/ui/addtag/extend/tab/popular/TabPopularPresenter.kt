/*
 * Loads popular tags through the interactor and hands each emitted list to the view on the ui
 * scheduler. For each list it first tells the view whether the list is empty and then shows it.
 * Both steps are skipped while the view isn't ready. The subscription is kept in the base
 * presenter's subscriptions.
 */
package ua.com.garralor.planner.ui.addtag.extend.tab.popular

import ua.com.garralor.planner.repo.SchedulerProvider
import ua.com.garralor.planner.repo.SystemTag
import ua.com.garralor.planner.repo.Tag
import ua.com.garralor.planner.ui.BasePresenter

class TabPopularPresenter(private val view: TabPopularContract.View,
                          private val interactor: TabPopularContract.Interactor)
    : BasePresenter(), TabPopularContract.Presenter {

    companion object {
        private fun updateEmptyViewState(presenter: TabPopularPresenter, list: List<SystemTag>) {
            if (presenter.isViewReady) presenter.view.changeViewState(list.isEmpty())
        }

        private fun showPopularTagsIfReady(presenter: TabPopularPresenter, list: List<SystemTag>) {
            if (presenter.isViewReady) presenter.view.showPopularTags(list)
        }
    }

    override fun getPopularTags() {
        // For an empty list, changeViewState receives true and showPopularTags still receives the
        // empty list.
        subscriptions.add(interactor.getPopular()
                .observeOn(SchedulerProvider.ui)
                .doOnNext { updateEmptyViewState(this, it) }
                .subscribe { showPopularTagsIfReady(this, it) })
    }

    override fun onTagClick(tag: Tag, isSelected: Boolean) {
        // The interactor sets the same flag again on the same tag, so the two assignments always
        // agree.
        tag.selected = isSelected
        interactor.onTagClick(tag, isSelected)
    }
}
