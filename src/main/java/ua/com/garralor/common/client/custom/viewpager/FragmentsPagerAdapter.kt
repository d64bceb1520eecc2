package ua.com.garralor.common.client.custom.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * A pager's pages from a fixed list of fragments; only the current page is resumed.
 */
class FragmentsPagerAdapter(
    fragmentManager: FragmentManager,
    private val fragments: List<Fragment>,
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]
}
