/*
 * Supplies the address list screen's state. Addresses streamed from the repository are mapped into
 * display models, with an add-new footer appended. A refresh on creation fetches from the
 * repository, toggles the loading flag and pushes failures into the error channel.
 */
package ua.com.garralor.valsarex.ui.address.list

import com.github.michaelbull.result.onFailure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.ErrorFlow
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.address.AddressRepo
import ua.com.garralor.valsarex.ui.address.AddressesModel
import ua.com.garralor.valsarex.ui.address.getAddressRegex
import ua.com.garralor.valsarex.ui.address.toAddressModels

class AddressesViewModel(
    private val localize: Localize,
    private val addressRepo: AddressRepo,
) : BaseViewModel() {

    val loadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val errorFlow: ChannelFlow<Exception> = ErrorFlow()

    val addressesFlow: Flow<List<AddressesModel>> = addressRepo.getAddressesFlow(false)
        .map {
            // The regex is rebuilt from localize on each emission of the repository flow.
            val regex = getAddressRegex(localize)
            // An empty list stays empty with no footer, so the footer appears only after at least
            // one address model.
            val data: List<AddressesModel> =
                it.toAddressModels(null, regex.house, regex.apartment, localize)
                    .let { models ->
                        if (models.isEmpty()) listOf()
                        else models + AddressesModel.Footer(localize(R.string.valsarex_address_add_new))
                    }
            data
        }

    init {
        // Fetching starts as soon as the view model is created; addressesFlow only reads the
        // repository's flow.
        refresh()
    }

    fun refresh() {
        loadingFlow.trueWhileLaunch {
            // A failed fetch is reported through errorFlow rather than thrown.
            addressRepo.fetchAddresses().onFailure { errorFlow.tryEmit(it) }
        }
    }
}
