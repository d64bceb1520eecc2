/*
 * Declares the actions a host gets for a row: opening the list, share, edit, delete and notify.
 */
package ua.com.garralor.planner.ui.main.adapter

interface ItemMenuClickListener {
    fun onPlannerListClick(item: PlannerGlobalListViewModel)
    fun onShareList(item: PlannerGlobalListViewModel)
    fun onEditList(item: PlannerGlobalListViewModel)
    fun onDeleteList(item: PlannerGlobalListViewModel)
    fun onNotifyList(item: PlannerGlobalListViewModel)
}
