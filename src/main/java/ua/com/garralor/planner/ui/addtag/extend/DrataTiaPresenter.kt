/*
 * Connects the view to the interactor. initData starts the interactor first and then subscribes to
 * its selection stream on the UI scheduler, turning each list's size into badge text for the
 * view's fab. Save launches the interactor's suspend add in the presenter's coroutine scope.
 * onDestroy stops the repository subscription and disposes the selection subscription before the
 * base teardown runs.
 */
package ua.com.garralor.planner.ui.addtag.extend

import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import ua.com.garralor.planner.repo.SchedulerProvider
import ua.com.garralor.planner.repo.Tag
import ua.com.garralor.planner.ui.BasePresenter

class DrataTiaPresenter(
        private val view: DrataTiaContract.View,
        val interactor: DrataTiaContract.Interactor)
    : BasePresenter(), DrataTiaContract.Presenter {

    private val compositeDisposable = CompositeDisposable()

    override fun initData(plannerUuid: String) {
        interactor.initData(plannerUuid)
        // Runs after the interactor is initialised, so the subject it returns is already fed by
        // the repository stream.
        initSubscriptionToSelection()
    }

    override fun onDestroy() {
        interactor.unsubscribe()
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onSaveClick() {
        coroutineScope.launch {
            interactor.addToPlannerList()
        }
    }

    private fun initSubscriptionToSelection() {
        compositeDisposable.add(
                interactor.subscribeToSelection()
                        .observeOn(SchedulerProvider.ui)
                        .subscribe {
                            changeToolbarCount(it)
                        }
        )
    }

    private fun changeToolbarCount(tagList: List<Tag>) {
        // When the view is not ready the count is dropped, and the next emitted list brings the
        // badge up to date.
        if (isViewReady) view.changeFabCount(interactor.getValidCountData(tagList.size))
    }
}
