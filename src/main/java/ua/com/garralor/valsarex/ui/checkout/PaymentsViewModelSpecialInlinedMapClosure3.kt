/*
 * Maps a flow of cart price and optional delivery type pairs into a flow of price models.
 */
package ua.com.garralor.valsarex.ui.checkout

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ua.com.garralor.valsarex.repo.CartPrice
import ua.com.garralor.valsarex.repo.checkout.DeliveryType
import ua.com.garralor.valsarex.ui.checkout.model.PricesModel

class PaymentsViewModelSpecialInlinedMapClosure3(
    private val upstream: Flow<Pair<CartPrice, DeliveryType?>>
) : Flow<PricesModel> {
    override suspend fun collect(collector: FlowCollector<PricesModel>) {
        // Nothing runs until this is collected, and each upstream pair is converted as it arrives.
        upstream.collect(PricesModelCollector(collector))
    }
}
