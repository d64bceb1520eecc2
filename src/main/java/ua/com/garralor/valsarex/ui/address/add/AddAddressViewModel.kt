package ua.com.garralor.valsarex.ui.address.add

import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.valsarex.repo.checkout.Address
import ua.com.garralor.valsarex.repo.checkout.ShipmentType
import ua.com.garralor.valsarex.ui.address.AddressModel
import ua.com.garralor.valsarex.ui.address.form.AddressFormViewModel
import ua.com.garralor.valsarex.ui.address.form.toAddress
import ua.com.garralor.valsarex.ui.address.toAddressModel

/**
 * An address typed for one order (a guest has no address book): the shared form starts from
 * [address] and [defaultShipment]; a valid form is handed back through [resultFlow], nothing is
 * saved on the server.
 */
class AddAddressViewModel(
    private val address: Address?,
    private val defaultShipment: ShipmentType.Home,
    private val formViewModel: AddressFormViewModel,
    private val localize: Localize,
) : BaseViewModel() {

    val resultFlow: ChannelFlow<AddressModel> = NavFlow()

    val messageFlow: ChannelFlow<Message>
        get() = formViewModel.messageFlow

    init {
        coroutineScope.launch {
            formViewModel.init(address = address)
            if (address == null) formViewModel.initDeliveryType(defaultShipment)
        }
    }

    fun save() {
        val form = formViewModel.validateAndGetForm() ?: return
        val result = form.toAddress(localize = localize, id = address?.id, isDefault = address?.default ?: false)
        resultFlow.tryEmit(result.toAddressModel(localize))
    }
}
