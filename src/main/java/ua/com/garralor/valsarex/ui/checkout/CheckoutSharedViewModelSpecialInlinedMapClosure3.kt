package ua.com.garralor.valsarex.ui.checkout

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.tortevio.core.ui.localize.Localize

/**
 * Maps each emitted cart item list to a localized "in cart" placeholder text.
 */
class CheckoutSharedViewModelSpecialInlinedMapClosure3(
    private val flow: Flow<ImmutableList<*>>,
    private val localize: Localize,
) : Flow<String> {
    /**
     * The flow stays cold: the upstream list flow is only collected when this flow is collected,
     * and once per collector.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(PlaceholderFlowCollector(collector, localize))
    }
}
