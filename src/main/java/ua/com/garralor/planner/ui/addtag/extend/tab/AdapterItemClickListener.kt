package ua.com.garralor.planner.ui.addtag.extend.tab

import ua.com.garralor.planner.repo.Tag

/**
 * Callback for a tapped item row, giving the tag and its new checked state.
 */
interface AdapterItemClickListener {
    fun onItemClick(item: Tag, checked : Boolean)
}
