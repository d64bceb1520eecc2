/*
 * Always returns the exact fragment it was built with, on every call.
 */
package ua.com.garralor.valsarex.ui.category.subs

import androidx.fragment.app.Fragment

class SubCategoriesFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
