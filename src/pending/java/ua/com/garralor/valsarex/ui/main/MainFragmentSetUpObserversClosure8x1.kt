/*
 * Suspending callback that passes the fragment's offers controller a localized view-all label
 * together with the offer list captured at construction.
 */
package ua.com.garralor.valsarex.ui.main

import ua.com.garralor.common.sdk.ComponentLocalizeBinder
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.ui.offers.list.OfferModel

internal class MainFragmentSetUpObserversClosure8x1(
    private val fragment: MainFragment,
    private val items: List<OfferModel>
) : suspend (ComponentLocalizeBinder) -> Unit {

    override suspend fun invoke(binder: ComponentLocalizeBinder) {
        // The label comes from the binder at call time, so it follows the binder's current
        // localization.
        fragment.offersController.setData(
            binder.text(R.string.valsarex_view_all),
            items
        )
    }

}
