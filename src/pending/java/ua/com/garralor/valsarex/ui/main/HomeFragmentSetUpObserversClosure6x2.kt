/*
 * Gives the fragment's promotionsAdapter a pair of the captured isNotEmpty flag and the localized
 * all-promotions title read from the binder.
 */
package ua.com.garralor.valsarex.ui.main

import ua.com.garralor.common.sdk.ComponentLocalizeBinder
import ua.com.garralor.valsarex.R

internal class HomeFragmentSetUpObserversClosure6x2(
    private val fragment: HomeFragment,
    private val isNotEmpty: Boolean,
) : suspend (ComponentLocalizeBinder) -> Unit {
  override suspend fun invoke(binder: ComponentLocalizeBinder) {
    with(fragment) {
      promotionsAdapter.setAllPromotions(
        isNotEmpty to binder.text(R.string.valsarex_all_promotions_title)
      )
    }
  }
}
