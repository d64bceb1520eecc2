/*
 * Passes the promotions adapter a pair of a flag, whether promotions exist, and the all-promotions
 * title text resolved through the localize binder.
 */
package ua.com.garralor.valsarex.ui.main

import ua.com.garralor.common.sdk.ComponentLocalizeBinder
import ua.com.garralor.valsarex.R

internal class MainFragmentSetUpObserversClosure7x2(
    private val fragment: MainFragment,
    private val isNotEmpty: Boolean,
) : suspend (ComponentLocalizeBinder) -> Unit {
    override suspend fun invoke(binder: ComponentLocalizeBinder) {
        fragment.promotionsAdapter.setAllPromotions(isNotEmpty to binder.text(R.string.valsarex_all_promotions_title))
    }
}
