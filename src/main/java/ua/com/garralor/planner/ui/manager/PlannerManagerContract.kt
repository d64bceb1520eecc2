/*
 * Declares view and presenter roles for creating or editing a planner list's name and description;
 * the description may be null, and the view gets the new list's id once saved.
 */
package ua.com.garralor.planner.ui.manager

import ua.com.garralor.planner.ui.BaseContract

interface PlannerManagerContract {

    interface View : BaseContract.View<Presenter> {
        fun setPlannerListData(name: String, desc: String)

        fun onNewListSaved(plannerId: String)

        fun setSaveEnabled(enabled: Boolean)

        fun closeView()
    }

    interface Presenter : BaseContract.Presenter {

        fun getPlannerList(id: String)
        fun onNameChanged(name: String)
        fun saveNewList(name: String, desc: String?)
        fun editList(title: String, desc: String?)
    }
}
