/*
 * Runs the add-or-edit address screen on top of a shared AddressFormViewModel. At creation it
 * either loads the address for a given id or prepares a blank form, and writes three flags into
 * modelFlow. save turns the validated form into an address and adds or updates it; delete removes
 * one by id. Both set loadingFlow while running, emit on finishFlow on success and send an error
 * message otherwise.
 */
package ua.com.garralor.valsarex.ui.address.edit

import com.github.michaelbull.result.get
import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.sdk.rawPhone
import ua.com.garralor.common.sdk.toMessage
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.common.util.coroutines.getValue
import ua.com.garralor.common.util.coroutines.setValue
import ua.com.garralor.valsarex.repo.address.AddressRepo
import ua.com.garralor.valsarex.repo.checkout.ShipmentType
import ua.com.garralor.valsarex.ui.address.form.AddressFormViewModel
import ua.com.garralor.valsarex.ui.address.form.toAddress

class EditAddressViewModel(
    private val addressId: Int?,
    private val shipmentType: ShipmentType.Home?,
    private val formViewModel: AddressFormViewModel,
    private val localize: Localize,
    private val addressRepo: AddressRepo,
    private val profileProvider: ProfileProvider
) : BaseViewModel() {

    val modelFlow = MutableStateFlow(value = EditAddressModel(false, false, false))

    private var model by modelFlow

    val loadingFlow = MutableStateFlow(value = false)

    val finishFlow: ChannelFlow<Unit> = NavFlow()

    /**
     * Reuses the form's stream, so delete and save failures show up beside form validation
     * messages.
     */
    val messageFlow: ChannelFlow<Message>
        get() = formViewModel.messageFlow

    init {
        coroutineScope.launch {
            // A non-null id means edit mode; only add mode sets up the delivery type, after the
            // form has been initialised.
            addressId?.let { setUpEditAddress(addressId = it) } ?: run {
                setUpAddAddress()
                formViewModel.initDeliveryType(shipmentType)
            }
        }
    }

    private suspend fun setUpAddAddress() {
        val defaultAddress = addressRepo.getDefaultAddress()
        val hasDefaultAddress = defaultAddress != null
        // No default address yet gives (true, false, false), and an existing one gives (false,
        // true, false).
        model = model.copy(!hasDefaultAddress, hasDefaultAddress, false)
        // get() yields null when the profile result fails, so the form just gets no phone.
        val phone = profileProvider.getOrFetchProfile().get()?.rawPhone
        formViewModel.init(receiverPhone = phone)
    }

    private suspend fun setUpEditAddress(addressId: Int) {
        val address = addressRepo.getAddress(addressId = addressId)
        formViewModel.init(address = address)
        // A missing address gives (false, false, false), a default one (true, false, false), and
        // any other (false, true, true).
        val isDefault = address?.default == true
        model = model.copy(
            isDefault,
            address != null && !isDefault,
            address != null && !isDefault
        )
    }

    fun delete(addressId: Int) {
        loadingFlow.trueWhileLaunch {
            addressRepo.deleteAddress(addressId)
                .onSuccess { finishFlow.tryEmit(Unit) }
                .onFailure { messageFlow.tryEmit(it.toMessage()) }
        }
    }

    fun save() {
        // An invalid form returns here, before loading is shown.
        val form = formViewModel.validateAndGetForm() ?: return
        loadingFlow.trueWhileLaunch {
            val address = form.toAddress(
                localize = localize,
                id = addressId,
                isDefault = modelFlow.value.default
            )
            // A null id creates a new address; otherwise the existing one is overwritten.
            val result = when (addressId) {
                null -> addressRepo.addAddress(address)
                else -> addressRepo.saveAddress(address)
            }
            result.onSuccess { finishFlow.tryEmit(Unit) }
                .onFailure { messageFlow.tryEmit(it.toMessage()) }
        }
    }
}
