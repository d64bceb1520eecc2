package ua.com.garralor.planner.ui.addtag.extend.tab

/**
 * Adds a request to collapse or expand a section by index to the item tap callbacks.
 */
interface CategoryHolderClickListener : AdapterItemClickListener {

    /**
     * Toggle section's collapse.
     */
    fun toggleSectionCollapse(sectionIndex: Int)
}
