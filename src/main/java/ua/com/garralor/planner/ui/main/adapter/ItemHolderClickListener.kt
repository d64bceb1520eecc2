/*
 * Declares the callbacks a row uses to report taps and swipe open/close to the adapter.
 */
package ua.com.garralor.planner.ui.main.adapter

interface ItemHolderClickListener {
    fun onItemClick(item: PlannerGlobalListViewModel)
    fun onOpen(item: PlannerGlobalListViewModel)
    fun onClose(item: PlannerGlobalListViewModel)
}
