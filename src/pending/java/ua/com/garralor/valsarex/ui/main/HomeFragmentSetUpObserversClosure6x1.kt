/*
 * Hands a new PromoModel list to the fragment's promotionsAdapter and then scrolls the promotion
 * list back to its first item.
 */
package ua.com.garralor.valsarex.ui.main

import kotlinx.coroutines.CoroutineScope

import ua.com.garralor.valsarex.ui.promo.list.PromoModel

internal class HomeFragmentSetUpObserversClosure6x1(
    private val fragment: HomeFragment,
    private val list: List<PromoModel>,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    with(fragment) {
      // Scrolling happens inside the callback given to submitList, not right after the call.
      promotionsAdapter.submitList(list) {
        scrollPromotionsToTop()
      }
    }
  }

  private fun HomeFragment.scrollPromotionsToTop() {
    // The safe calls skip scrolling when _binding or promotionRv is null.
    _binding?.promotionRv?.scrollToPosition(0)
  }
}
