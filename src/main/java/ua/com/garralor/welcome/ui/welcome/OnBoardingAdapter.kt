/*
 * Supplies a list of onboarding fragments to a ViewPager. setItems replaces the list and notifies
 * the pager. No page state is saved or restored, and getItemPosition always answers POSITION_NONE,
 * so every refresh rebuilds the pages.
 */
package ua.com.garralor.welcome.ui.welcome

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.PagerAdapter
import ua.com.garralor.common.client.OnboardingFragment

internal class OnBoardingAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {

    private val onboardings: MutableList<OnboardingFragment<out ViewBinding>> = mutableListOf()

    override fun getItem(position: Int): Fragment {
        return onboardings[position]
    }

    override fun getCount(): Int {
        return onboardings.size
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        //NOP
    }

    override fun saveState(): Parcelable? {
        return null // don't save fragments states
    }

    /**
     * The list is cleared before the add, so entries from an earlier call never remain.
     * notifyDataSetChanged comes last so that getCount already reports the new size.
     */
    fun setItems(newList: List<OnboardingFragment<out ViewBinding>>) {
        onboardings.clear()
        onboardings.addAll(newList)
        notifyDataSetChanged()
    }

    // Always report items as changed so pages are recreated on refresh
    override fun getItemPosition(obj: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

}
