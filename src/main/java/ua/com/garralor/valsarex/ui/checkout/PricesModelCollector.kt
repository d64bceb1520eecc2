/*
 * Sits between an upstream of price and delivery pairs and a downstream price model collector,
 * emitting one model for each pair it receives.
 */
package ua.com.garralor.valsarex.ui.checkout

import kotlinx.coroutines.flow.FlowCollector

import ua.com.garralor.valsarex.repo.CartPrice
import ua.com.garralor.valsarex.repo.checkout.DeliveryType
import ua.com.garralor.valsarex.ui.checkout.model.PricesModel
import ua.com.garralor.valsarex.ui.checkout.model.toCheckoutPricesModel

/**
 * Converts [CartPrice] to [PricesModel],
 * passing whether a delivery type is selected.
 */
class PricesModelCollector(
    private val collector: FlowCollector<PricesModel>
) : FlowCollector<Pair<CartPrice, DeliveryType?>> {
    override suspend fun emit(value: Pair<CartPrice, DeliveryType?>) {
        // The flag is true for any non-null delivery type, and the delivery type itself is not
        // passed on.
        collector.emit(
            value.first.toCheckoutPricesModel(value.second != null)
        )
    }
}
