/*
 * Callbacks ItemListAdapter forwards row taps to; onDeleteClick fires instead of onDecrementClick
 * when a decremented item's count is 1000 or less.
 */
package ua.com.garralor.planner.ui.list.adapter

interface ItemClickListener {
    fun onIncrementClick(item: PlannerItemViewModel)
    fun onDecrementClick(item: PlannerItemViewModel)
    fun onEditClick(item: PlannerItemViewModel)
    fun onItemClick(item: PlannerItemViewModel)
    fun onShowOnMapClick(item: PlannerItemViewModel)
    fun onBoughtHeaderLick()
    fun onDeleteClick(item: PlannerItemViewModel)
}
