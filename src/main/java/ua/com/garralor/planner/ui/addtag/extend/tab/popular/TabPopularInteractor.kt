/*
 * Supplies the popular-tags tab with system tags and passes tag selection changes to the
 * repository. The repository's system-tag flow is adapted to an RxJava Flowable and subscribed on
 * the io scheduler. Each emitted list is reduced to the tags flagged popular.
 */
package ua.com.garralor.planner.ui.addtag.extend.tab.popular

import io.reactivex.Flowable
import kotlinx.coroutines.rx2.asFlowable
import ua.com.garralor.planner.repo.ModuleRepo
import ua.com.garralor.planner.repo.SchedulerProvider
import ua.com.garralor.planner.repo.SystemTag
import ua.com.garralor.planner.repo.Tag
import ua.com.garralor.planner.ui.BaseInteractor

class TabPopularInteractor(override val repo: ModuleRepo): BaseInteractor(repo), TabPopularContract.Interactor {

    companion object {
        /**
         * Keeps the input order and returns an empty list when the input is empty or has no
         * popular tag.
         */
        private fun filterPopularTags(result: List<SystemTag>): List<SystemTag> = mutableListOf<SystemTag>().apply {
            result.forEach {
                if (it.popular) this += it
            }
        }
    }

    override fun getPopular(): Flowable<List<SystemTag>> {
        return repo.getSystemTagsFlow().asFlowable()
                .subscribeOn(SchedulerProvider.io)
                .map(::filterPopularTags)
    }

    override fun onTagClick(tag: Tag, isSelected: Boolean) {
        // The flag is set before the repository call, so the repository receives the tag already
        // in its new state.
        tag.selected = isSelected
        repo.modifyUserTagSelectedList(tag)
    }
}
