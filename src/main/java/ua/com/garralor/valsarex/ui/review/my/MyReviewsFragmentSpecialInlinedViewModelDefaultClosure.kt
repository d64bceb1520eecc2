/*
 * Returns the fragment it was built with, serving as a fragment supplier.
 */
package ua.com.garralor.valsarex.ui.review.my

import androidx.fragment.app.Fragment

class MyReviewsFragmentSpecialInlinedViewModelDefaultClosure(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return this.fragment
    }
}
