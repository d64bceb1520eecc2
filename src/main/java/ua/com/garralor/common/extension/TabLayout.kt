package ua.com.garralor.common.extension

import com.google.android.material.tabs.TabLayout

/**
 * Calls listener with each newly selected tab (not on reselection or unselection).
 */
fun TabLayout.setOnTabChangeListener(listener: (TabLayout.Tab) -> Unit) {
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) = listener(tab)
        override fun onTabUnselected(tab: TabLayout.Tab) = Unit
        override fun onTabReselected(tab: TabLayout.Tab) = Unit
    })
}
