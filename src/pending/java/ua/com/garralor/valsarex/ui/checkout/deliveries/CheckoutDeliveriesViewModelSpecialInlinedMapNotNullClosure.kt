/*
 * Reduces each checkout methods model in a stream to the list of its delivery method types,
 * keeping the list order and emitting once for each upstream model.
 */
package ua.com.garralor.valsarex.ui.checkout.deliveries

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import ua.com.garralor.valsarex.repo.checkout.DeliveryType
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutMethodsModel

class CheckoutDeliveriesViewModelSpecialInlinedMapNotNullClosure(private val source: Flow<CheckoutMethodsModel<CheckoutDeliveryMethodModel>>) : Flow<List<DeliveryType>> {

    override suspend fun collect(collector: FlowCollector<List<DeliveryType>>) {
        // Each method adds its type, so repeated types stay in the list, and an empty method list
        // emits an empty list.
        source.collect { model ->
            collector.emit(model.list.map { method -> method.type })
        }
    }
}
