/*
 * Adapts the repository's user-tag flow to an RxJava Flowable that leaves out deleted tags, and
 * passes tag clicks on to the repository's selected list.
 */
package ua.com.garralor.planner.ui.addtag.extend.tab.user

import io.reactivex.Flowable
import kotlinx.coroutines.rx2.asFlowable
import ua.com.garralor.planner.repo.ModuleRepo
import ua.com.garralor.planner.repo.SchedulerProvider
import ua.com.garralor.planner.repo.Tag
import ua.com.garralor.planner.repo.UserTag
import ua.com.garralor.planner.ui.BaseInteractor

class TabUserInteractor(override val repo: ModuleRepo) :
    BaseInteractor(repo), TabUserContract.Interactor {

    /**
     * This is a getter, so every read builds a fresh chain that subscribes on the io scheduler.
     */
    override val userTags: Flowable<List<UserTag>>
        get() = repo.getUserTagsFlow().asFlowable()
            .subscribeOn(SchedulerProvider.io)
            .map { it.filterNot { tag -> tag.deleted } }

    override fun onTagClick(tag: Tag) {
        repo.modifyUserTagSelectedList(tag)
    }
}
