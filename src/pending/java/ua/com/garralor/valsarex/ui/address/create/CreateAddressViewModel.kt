/*
 * Connects the address-creation screen to a shared address form view model. On creation it loads
 * the given address and the courier delivery type into the form. On save it validates the form,
 * turns it into an Address fixed to that courier type, and sends the resulting AddressModel
 * through resultFlow. User messages come straight from the form view model.
 */
package ua.com.garralor.valsarex.ui.address.create

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.valsarex.repo.checkout.Address
import ua.com.garralor.valsarex.repo.checkout.DeliveryType
import ua.com.garralor.valsarex.ui.address.AddressModel
import ua.com.garralor.valsarex.ui.address.form.AddressFormViewModel
import ua.com.garralor.valsarex.ui.address.form.toAddress
import ua.com.garralor.valsarex.ui.address.toAddressModel

class CreateAddressViewModel(
    private val address: Address?,
    private val deliveryType: DeliveryType.Courrier,
    private val  formViewModel: AddressFormViewModel,
    private val localize: Localize
): BaseViewModel() {

    val resultFlow: ChannelFlow<AddressModel> = NavFlow()
    val messageFlow: Flow<Message> = formViewModel.messageFlow

    init {
        // Both calls run in one coroutine, so the delivery type is applied only after the form has
        // been filled from the address.
        coroutineScope.launch {
            formViewModel.init(address)
            formViewModel.initDeliveryType(deliveryType)
        }
    }

    fun save() {
        // An invalid form returns null here, so save emits nothing and the user stays on the form.
        val form = formViewModel.validateAndGetForm() ?:
            return

        coroutineScope.launch {
            // The copy replaces whatever delivery type the conversion produced with the courier
            // type this screen was opened with.
            val address = form.toAddress(localize, null, true)
                .copy(deliveryType = deliveryType)

            resultFlow.tryEmit((address.toAddressModel(localize = localize)))
        }
    }
}
