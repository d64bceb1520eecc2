/*
 * Relays each cart price's coupon text to a downstream string collector.
 */
package ua.com.garralor.valsarex.ui.checkout

import kotlinx.coroutines.flow.FlowCollector

import ua.com.garralor.valsarex.repo.CartPrice

class CouponCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<CartPrice?> {
    override suspend fun emit(value: CartPrice?) {
        // A null price and a null coupon both emit an empty string.
        collector.emit(value?.coupon ?: "")
    }
}
