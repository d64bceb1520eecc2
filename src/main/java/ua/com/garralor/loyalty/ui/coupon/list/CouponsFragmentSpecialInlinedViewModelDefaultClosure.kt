/*
 * Returns the wrapped fragment on every call, so it can serve as a Fragment provider.
 */
package ua.com.garralor.loyalty.ui.coupon.list

import androidx.fragment.app.Fragment

@PublishedApi
internal class CouponsFragmentSpecialInlinedViewModelDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
