/*
 * Returns the same fragment it was given each time it is invoked, acting as a producer for that
 * fragment.
 */
package ua.com.garralor.valsarex.ui.order.item

import androidx.fragment.app.Fragment

class OrderFragmentSpecialInlinedViewModelDefaultClosure(
    private val thisViewModel: Fragment
) : Function0<Fragment> {
    public override fun invoke(): Fragment = thisViewModel
}
