/*
 * Emits a courier comment text field model for each non-null address, or null when the address is
 * null.
 */
package ua.com.garralor.valsarex.ui.checkout.deliveries

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import ua.com.garralor.valsarex.repo.checkout.Address
import ua.com.garralor.valsarex.ui.dodo.address.shared.CourrierCommentTextFieldModel
import ua.com.garralor.valsarex.ui.dodo.address.shared.TextFieldModel

class CheckoutDodoModelFlowMap3Collector(
    private val collector: FlowCollector<TextFieldModel?>,
    private val flow: MutableStateFlow<DodoDeliveryModel>
) : FlowCollector<Address?> {

    override suspend fun emit(value: Address?) {
        // The model starts from the address's comment, but its transform works on the shared
        // state. It rewrites the courrierComment already stored there, not the address's value,
        // and does nothing while that stored comment is null.
        collector.emit(
            value?.let { address ->
                CourrierCommentTextFieldModel(
                    value = address.courrierComment,
                    transform = { transform -> flow.update { it.copy(courrierComment = it.courrierComment?.let(transform)) } }
                )
            }
        )
    }
}
