/*
 * A suspend callback that stores a text field model as the courier comment of the shared delivery
 * model state.
 */
package ua.com.garralor.valsarex.ui.checkout.deliveries

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import ua.com.garralor.valsarex.ui.dodo.address.shared.TextFieldModel

internal class CheckoutDeliveriesViewModelCheckoutDodoModelFlowClosure4(
    private val flow: MutableStateFlow<DodoDeliveryModel>
) : suspend (TextFieldModel?) -> Unit {

    override suspend fun invoke(model: TextFieldModel?) {
        // update applies the copy atomically against concurrent writers, and a null model clears
        // the stored comment.
        flow.update { it.copy(courrierComment = model) }
    }
}
