/*
 * Callback a header uses to toggle its section's collapsed state.
 */
package ua.com.garralor.beacons.ui.offers.tab.all

interface CategoryHolderClickListener {

    fun toggleSectionCollapse(sectionIndex: Int)
}
