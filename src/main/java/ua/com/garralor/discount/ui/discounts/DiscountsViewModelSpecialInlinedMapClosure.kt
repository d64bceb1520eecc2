/*
 * Turns a flow of stores into a flow of store names. Each collection runs the source through
 * StoreNameCollector, so a null store yields null.
 */
package ua.com.garralor.discount.ui.discounts

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.common.sdk.Store

internal class DiscountsViewModelSpecialInlinedMapClosure(private val thisUnsafeTransform: Flow<Store?>) :
    kotlinx.coroutines.flow.Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        thisUnsafeTransform.collect(StoreNameCollector(collector))
    }
}
