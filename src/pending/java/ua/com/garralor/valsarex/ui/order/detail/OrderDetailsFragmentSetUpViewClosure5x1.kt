/*
 * Shows a tooltip from the held view with the localized cashback info text and the dark colour
 * resource. The binder supplied with each call resolves the text.
 */
package ua.com.garralor.valsarex.ui.order.detail

import android.view.View
import ua.com.garralor.common.extension.showTooltip
import ua.com.garralor.common.sdk.ComponentLocalizeBinder
import ua.com.garralor.valsarex.R
import ua.com.garralor.common.R as C

internal class OrderDetailsFragmentSetUpViewClosure5x1(
    private val view: View
) : suspend (ComponentLocalizeBinder) -> Unit {

    override suspend fun invoke(binder: ComponentLocalizeBinder) {
        view.showTooltip(
            text = binder.text(R.string.valsarex_order_cashback_info),
            colorResId = C.color.dark
        )
    }
}
