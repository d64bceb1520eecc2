/*
 * Reduces each upstream element to an address phone and passes only that phone to the wrapped
 * String collector.
 */
package ua.com.garralor.valsarex.ui.checkout

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.common.extension.takeIfNotEmpty
import ua.com.garralor.valsarex.repo.checkout.Address
import ua.com.garralor.valsarex.repo.checkout.DeliveryMethodValue

/**
 * T is unchecked: a non-null element that is not a DeliveryMethodValue makes the cast throw, while
 * null and non-Address values are skipped.
 */
class PhoneFlowCollector<T>(private val collector: FlowCollector<String>) : FlowCollector<T> {

    // Forwards only non-empty phones of address delivery values
    override suspend fun emit(value: T) {
        (value as DeliveryMethodValue? as? Address)?.phone?.takeIfNotEmpty()?.also { phone ->
            collector.emit(phone)
        }
    }
}
