package ua.com.garralor.valsarex.ui.address.select

import com.github.michaelbull.result.onFailure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.ErrorFlow
import ua.com.garralor.valsarex.repo.address.AddressRepo
import ua.com.garralor.valsarex.repo.checkout.ShipmentType
import ua.com.garralor.valsarex.ui.address.AddressModel
import ua.com.garralor.valsarex.ui.address.AddressesModel
import ua.com.garralor.valsarex.ui.address.getAddressRegex
import ua.com.garralor.valsarex.ui.address.toAddressModel
import ua.com.garralor.valsarex.ui.address.toAddressModels

/**
 * The address book of the user, for picking the address of a [shipmentType] delivery: only its
 * addresses are listed; one tap selects an address, a second tap on it clears the selection.
 */
class SelectAddressViewModel(
    private val localize: Localize,
    private val addressRepo: AddressRepo,
    private val shipmentType: ShipmentType.Home,
) : BaseViewModel() {

    val loadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val errorFlow: ChannelFlow<Exception> = ErrorFlow()

    val selectedIdFlow = MutableStateFlow<Int?>(null)

    private val typedAddressesFlow = addressRepo.getAddressesFlow(false)

    val addressesFlow: Flow<List<AddressesModel>> =
        combine(typedAddressesFlow, selectedIdFlow) { addresses, selectedId ->
            val regex = getAddressRegex(localize)
            addresses.filter { it.type == shipmentType }
                .toAddressModels(selectedId, regex.house, regex.apartment, localize)
        }

    init {
        refresh()
    }

    fun refresh() {
        loadingFlow.trueWhileLaunch {
            addressRepo.fetchAddresses().onFailure { errorFlow.tryEmit(it) }
        }
    }

    fun onAddressSelected(addressId: Int) {
        selectedIdFlow.value = addressId.takeIf { it != selectedIdFlow.value }
    }

    /** The selected address, or null when none is selected (or it is gone from the book). */
    suspend fun getSelectedAddressModel(): AddressModel? {
        val selectedId = selectedIdFlow.value ?: return null
        return typedAddressesFlow.first().firstOrNull { it.id == selectedId }?.toAddressModel(localize)
    }
}
