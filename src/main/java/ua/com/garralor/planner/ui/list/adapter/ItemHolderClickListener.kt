/*
 * Callbacks from view holders to the adapter: taps with the tapped view and an action, plus swipe
 * open and close.
 */
package ua.com.garralor.planner.ui.list.adapter

import android.view.View

interface ItemHolderClickListener {
    fun onItemActionClick(
        item: PlannerItemViewModel,
        view: View,
        action: () -> Unit
    )

    fun onClose(item: PlannerItemViewModel)
    fun onOpen(item: PlannerItemViewModel)

}
