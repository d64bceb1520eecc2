/*
 * Keeps the running list of selected tags for one planner. initData must run first, because it
 * sets the lateinit planner uuid that addToPlannerList reads. It also prepares the repository's
 * in-memory selection storage and subscribes to it on the io scheduler. Each emitted tag is added
 * when its selected flag is true and removed otherwise. After that change, the whole list is
 * republished through a PublishSubject, so subscribers see only lists emitted after they
 * subscribe.
 */
package ua.com.garralor.planner.ui.addtag.extend

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ua.com.garralor.planner.repo.ModuleRepo
import ua.com.garralor.planner.repo.SchedulerProvider
import ua.com.garralor.planner.repo.Tag
import ua.com.garralor.planner.ui.BaseInteractor

class DrataTiaInteractor(override val repo: ModuleRepo) : BaseInteractor(repo), DrataTiaContract.Interactor {

    private lateinit var currentPlannerUuid: String

    private val subscription: PublishSubject<List<Tag>> = PublishSubject.create()
    private val tagList: MutableList<Tag> = mutableListOf()

    override fun initData(plannerUuid: String) {
        this.currentPlannerUuid = plannerUuid
        repo.initInMemorySelectedStorage()
        subscribeToInMemoryStorage()
    }

    private fun subscribeToInMemoryStorage() {
        repo.subscribeToInMemoryStorage()
            .subscribeOn(SchedulerProvider.io)
            .doOnNext {
                when (it.selected) {
                    true -> tagList.add(it)
                    // Removal matches by Tag equality, so a deselected tag that is not in the list
                    // leaves the list unchanged.
                    false -> tagList.remove(it)
                }
            }
            .subscribe {
                subscription.onNext(tagList)
            }
    }

    override suspend fun addToPlannerList() {
        repo.addToPlannerList(currentPlannerUuid, tagList)
    }

    override fun subscribeToSelection(): Observable<List<Tag>> = subscription

    override fun unsubscribe() {
        repo.unSubscribeFromMemoryStorage()
    }

    /**
     * Turns a count into badge text: 0 gives an empty string, 42 gives "42", 100 gives "99+".
     */
    override fun getValidCountData(count: Int) = when (count) {
        in 1..99 -> count.toString()
        0 -> ""
        else -> "99+"
    }

    companion object
}
