/*
 * Returns the fragment it captured, so it can stand where a ViewModelStoreOwner producer is
 * needed.
 */
package ua.com.garralor.main.ui.page.menu

import androidx.fragment.app.Fragment

class MenuMainPageFragmentSpecialInlinedViewModelDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
