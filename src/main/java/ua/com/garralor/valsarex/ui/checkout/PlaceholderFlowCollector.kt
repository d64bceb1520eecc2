/*
 * Turns each received list into a localized placeholder string built from the list's size, and
 * passes that string to the wrapped collector.
 */
package ua.com.garralor.valsarex.ui.checkout

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.FlowCollector
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.valsarex.R

class PlaceholderFlowCollector(
    private val collector: FlowCollector<String>,
    private val localize: Localize,
): FlowCollector<ImmutableList<*>> {
    override suspend fun emit(value: ImmutableList<*>) {
        // Only the size is read, so an empty list still emits a string, with a count of zero.
        collector.emit(
            localize(
                R.string.valsarex_checkout_in_cart_new_placeholder,
                value.size
            )
        )
    }
}
