/*
 * Returns the fragment it was built with on every call. A Fragment also serves as a
 * ViewModelStoreOwner.
 */
package ua.com.garralor.valsarex.ui.search.manual

import androidx.fragment.app.Fragment

public class SearchFragmentSpecialInlinedViewModelDefaultClosure3(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
