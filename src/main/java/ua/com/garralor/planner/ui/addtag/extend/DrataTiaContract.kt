/*
 * Contract for choosing tags for a planner: the interactor is set up with a planner uuid, streams
 * the tag selection as an RxJava Observable, and adds to the planner list in a suspend call.
 */
package ua.com.garralor.planner.ui.addtag.extend

import io.reactivex.Observable
import ua.com.garralor.planner.repo.Tag
import ua.com.garralor.planner.ui.BaseContract

interface DrataTiaContract {

    interface Presenter : BaseContract.Presenter {
        fun initData(plannerUuid: String)
        fun onSaveClick()
    }

    interface View : BaseContract.View<Presenter> {
        fun changeFabCount(count: String)
        fun showError(message: String)
    }

    interface Interactor : BaseContract.Interactor {
        fun initData(plannerUuid: String)
        fun subscribeToSelection(): Observable<List<Tag>>
        /**
         * Maps an Int count to the String form that View.changeFabCount accepts.
         */
        fun getValidCountData(count: Int): String
        suspend fun addToPlannerList()
        fun unsubscribe()
    }

}
