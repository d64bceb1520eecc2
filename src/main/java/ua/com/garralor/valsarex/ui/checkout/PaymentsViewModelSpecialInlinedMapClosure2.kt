package ua.com.garralor.valsarex.ui.checkout

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ua.com.garralor.valsarex.repo.CartInfo
import ua.com.garralor.valsarex.repo.CartPrice

/**
 * Gets a [Flow] with [CartInfo?][CartInfo] and transform it to
 * a [Flow] with [CartPrice?][CartPrice].
 */
class PaymentsViewModelSpecialInlinedMapClosure2(
    private val upstream: Flow<CartInfo?>
) : Flow<CartPrice?> {
    override suspend fun collect(collector: FlowCollector<CartPrice?>) {
        // Every upstream value, including null, is forwarded through the wrapper, so this flow
        // emits exactly as many values as the upstream.
        upstream.collect(CartPriceCollector(collector))
    }
}
