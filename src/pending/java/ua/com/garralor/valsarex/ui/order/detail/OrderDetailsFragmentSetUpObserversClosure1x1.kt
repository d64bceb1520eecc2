/*
 * Fills the cashback title view in the fragment's binding. The text is the localized title plus
 * the model's cashback price, then goes through applyTypeFace and then applyColor. Each of these
 * two steps is given the price string as the part to style.
 */
package ua.com.garralor.valsarex.ui.order.detail

import ua.com.garralor.common.extension.applyColor
import ua.com.garralor.common.extension.applyTypeFace
import ua.com.garralor.common.sdk.ComponentLocalizeBinder
import ua.com.garralor.valsarex.R
import ua.tortevio.core.ui.R as M
import ua.com.garralor.common.R as C

// Shows the cashback title with the price in a bold font and orange colour.
internal class OrderDetailsFragmentSetUpObserversClosure1x1(
    private val fragment: OrderDetailsFragment,
    private val model: OrderDetailModel
) : suspend (ComponentLocalizeBinder) -> Unit {

    override suspend fun invoke(binder: ComponentLocalizeBinder) {
        // Invoking this needs the fragment attached, because requireContext, called twice below,
        // throws IllegalStateException otherwise.
        val view = fragment.binding.cashbackTitleTv
        // For example, a title that resolves to Cashback and a price of 25 gives the text
        // Cashback: 25, and only the 25 is passed on for font and colour.
        val title = binder.text(resId = R.string.valsarex_order_cashback_title) + ": " + model.cashbackPrice

        view.text = title.applyTypeFace(
            fontResId = M.font.alt_black,
            context = fragment.requireContext(),
            str = model.cashbackPrice
        ).applyColor(
            context = fragment.requireContext(),
            map = mapOf(model.cashbackPrice to C.color.orange),
        )
    }
}
