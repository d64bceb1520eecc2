/*
 * Supplies a fixed list of fragments to a ViewPager, one page per entry. A fragment implementing
 * TitledComponent gets its title resolved through the injected getString. Any other fragment falls
 * back to the default title, which is null. Only the visible page is resumed.
 */
package ua.com.garralor.about.ui.page

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

internal class FragmentsPagerAdapter(
    private val getString: (Int) -> String,
    fragmentManager: FragmentManager,
    private val fragments: List<Fragment>
) : FragmentPagerAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = fragments.size

    override fun getItem(position: Int) = fragments[position]

    override fun getPageTitle(position: Int): CharSequence? {
        val fragment = fragments[position]
        return if (fragment is TitledComponent) getString(fragment.titleId)
        else super.getPageTitle(position)
    }
}
