/*
 * Declares view and presenter roles for a planner list's bottom menu: switching the view type as
 * an Int, deleting bought items or the whole list, sharing by a link string, and setting a
 * notification.
 */
package ua.com.garralor.planner.ui.list.menu

import android.app.Activity
import ua.com.garralor.planner.ui.BaseContract

interface BottomMenuContract {

    interface View : BaseContract.View<Presenter> {
        fun setViewTypeListener()

        fun setCurrentViewType(viewType: Int)

        fun proceedUnauthorizedFlow(block: (Activity) -> Unit)
        fun sharePlannerList(shareLink: String)
        fun closeView()
    }

    interface Presenter : BaseContract.Presenter {

        fun getViewType()
        fun onViewTypeChange(viewType: Int)

        fun onDeleteBoughtItems()
        fun onDeletePlannerList()
        fun onSharePlannerList()

        fun onSetNotification()
    }
}
