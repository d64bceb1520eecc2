package ua.com.garralor.valsarex.ui.product.compare

import androidx.viewpager2.widget.ViewPager2

/**
 * Mirrors the first pager's listener for the second pager. It uses the second force flag, the
 * second stored position and the second adapter, and reports through onSecondProductSelected.
 */
class ProductCompareFragmentSetUpViewClosure8(private val fragment: ProductCompareFragment) : ViewPager2.OnPageChangeCallback() {

   override fun onPageSelected(newPosition: Int) {
      super.onPageSelected(newPosition)
      // Example: stored 2, selected 5. Page 2 is posted back and the flag drops. The reposted
      // selection of 2 then records 2 and notifies the view model.
      if (fragment.needToForceSelectedPageForSecondVp && fragment.secondVpSelectedPosition != newPosition) {
         fragment.needToForceSelectedPageForSecondVp = false
         fragment.binding.compareProductsSecondListVp.post(Runnable {
            fragment.binding.compareProductsSecondListVp.setCurrentItem(fragment.secondVpSelectedPosition, false)
         })
      } else {
         fragment.needToForceSelectedPageForSecondVp = false
         fragment.secondVpSelectedPosition = newPosition
         // A null product for this position skips the view model call.
         fragment.compareProductsSecondAdapter.getProduct(newPosition)?.let {
            fragment.viewModel.onSecondProductSelected(it)
         }
      }
   }
}
