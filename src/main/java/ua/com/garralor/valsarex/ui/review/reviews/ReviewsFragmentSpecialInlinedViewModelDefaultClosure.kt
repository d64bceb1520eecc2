/*
 * Returns the fragment it was built with each time it is called, acting as a no-argument supplier.
 */
package ua.com.garralor.valsarex.ui.review.reviews

import androidx.fragment.app.Fragment

class ReviewsFragmentSpecialInlinedViewModelDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
