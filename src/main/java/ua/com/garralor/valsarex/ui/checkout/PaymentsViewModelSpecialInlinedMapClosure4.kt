package ua.com.garralor.valsarex.ui.checkout

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ua.com.garralor.valsarex.repo.CartPrice

/**
 * Takes a flow of [CartPrice?][CartPrice]
 * and returns a flow of [String] values
 * as a coupon, that wrapped inside [CartPrice?][CartPrice],
 * or an empty string if [CartPrice.coupon] is `null`.
 *
 * @see CouponCollector
 */
class PaymentsViewModelSpecialInlinedMapClosure4(
    private val upstream: Flow<CartPrice?>
) : Flow<String> {
    /**
     * Because a null price becomes an empty string, this flow emits a String even when there is no
     * cart price.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(CouponCollector(collector))
    }
}
