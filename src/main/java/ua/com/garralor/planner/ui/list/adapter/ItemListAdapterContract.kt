/*
 * Lets callers close whichever row is currently swiped open.
 */
package ua.com.garralor.planner.ui.list.adapter

interface ItemListAdapterContract {
    fun restoreState()
}
