/*
 * Forwards each emitted store downstream as its name, or as null when the store is null.
 */
package ua.com.garralor.discount.ui.discounts

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.common.sdk.Store

internal class StoreNameCollector(
    private val thisUnsafeFlow: FlowCollector<String?>
) : FlowCollector<Store?> {
    override suspend fun emit(value: Store?) {
        thisUnsafeFlow.emit(value?.name)
    }
}
