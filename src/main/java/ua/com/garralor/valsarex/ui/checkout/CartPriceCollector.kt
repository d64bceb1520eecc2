package ua.com.garralor.valsarex.ui.checkout

import kotlinx.coroutines.flow.FlowCollector

import ua.com.garralor.valsarex.repo.CartInfo
import ua.com.garralor.valsarex.repo.CartPrice

/**
 * Takes a [CartInfo?][CartInfo] and passes price of the cart to collector.
 */
class CartPriceCollector(
    private val collector: FlowCollector<CartPrice?>
) : FlowCollector<CartInfo?> {
    override suspend fun emit(value: CartInfo?) {
        // A null cart emits a null price instead of being skipped, so downstream still receives an
        // update.
        collector.emit(value?.price)
    }
}
