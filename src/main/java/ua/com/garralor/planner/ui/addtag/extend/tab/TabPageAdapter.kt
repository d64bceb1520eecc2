/*
 * Supplies three tab fragments to a ViewPager: popular at position 0, category at 1 and user at 2.
 * Each page's title comes from the given array at the same position. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
 */
package ua.com.garralor.planner.ui.addtag.extend.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import ua.com.garralor.planner.ui.addtag.extend.tab.category.TabCategoryFragment
import ua.com.garralor.planner.ui.addtag.extend.tab.popular.TabPopularFragment
import ua.com.garralor.planner.ui.addtag.extend.tab.user.TabUserFragment

/**
 * View pager adapter for showing fragments inside ViewPager
 */
class TabPageAdapter(
        private val titleList: Array<String>,
        fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private fun getTabItem(position: Int) = when (position) {
        // Each call builds a new fragment instance; the state adapter decides when to ask for one.
        0 -> TabPopularFragment.new()
        1 -> TabCategoryFragment.new()
        2 -> TabUserFragment.new()
        else -> Fragment()
    }

    override fun getCount() = 3
    override fun getItem(position: Int) = getTabItem(position)
    /**
     * titleList needs at least three entries, because positions 0 to 2 index it directly.
     */
    override fun getPageTitle(position: Int): CharSequence = titleList[position]

    companion object
}
