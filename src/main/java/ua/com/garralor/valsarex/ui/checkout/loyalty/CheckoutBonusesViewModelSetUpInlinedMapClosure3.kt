/*
 * Cold Flow<String> that collects the upstream model flow again on each collect, emitting each
 * model's pin, or an empty string for null.
 */
package ua.com.garralor.valsarex.ui.checkout.loyalty

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CheckoutBonusesViewModelSetUpInlinedMapClosure3(
    private val upstream: Flow<CheckoutBonusesModel?>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(CheckoutBonusesPinCollector(collector))
    }
}
