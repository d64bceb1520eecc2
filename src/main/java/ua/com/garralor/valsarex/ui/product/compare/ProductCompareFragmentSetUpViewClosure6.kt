/*
 * Page-change listener for the first product pager. It keeps the fragment's stored page and the
 * view model's first selection in step. The fragment's force flag and stored position allow one
 * unwanted page change to be undone once. Every other selection updates the stored position and
 * notifies the view model.
 */
package ua.com.garralor.valsarex.ui.product.compare

import androidx.viewpager2.widget.ViewPager2

class ProductCompareFragmentSetUpViewClosure6(private val fragment: ProductCompareFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(newPosition: Int) {
        super.onPageSelected(newPosition)
        // Example: stored position 3, pager reports 0. The flag is cleared and page 3 is set
        // without animation on a later frame. That call comes back here with the flag off, so it
        // takes the else branch and reports product 3.
        if (fragment.needToForceSelectedPageForFirstVp && fragment.firstVpSelectedPosition != newPosition) {
            fragment.needToForceSelectedPageForFirstVp = false
            fragment.binding.compareProductsFirstListVp.post(Runnable {
                fragment.binding.compareProductsFirstListVp.setCurrentItem(fragment.firstVpSelectedPosition, false)
            })
        } else {
            // The flag is also cleared when the pager already matches, so forcing applies only to
            // the first callback after arming.
            fragment.needToForceSelectedPageForFirstVp = false
            fragment.firstVpSelectedPosition = newPosition
            // If the adapter has no product for this position, the view model is not notified.
            fragment.compareProductsFirstAdapter.getProduct(newPosition)?.let {
                fragment.viewModel.onFirstProductSelected(it)
            }
        }
    }
}
