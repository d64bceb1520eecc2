/*
 * Backs a delivery-address list screen. It keeps the repository's addresses and a per-address
 * comment editor value in two state flows, and combines them into modelFlow. Navigation, slot,
 * work-time and error events go out through separate one-shot flows. Picking an address only marks
 * it default locally. Continuing finds a store for that address, loads its slots and saves the
 * address as default, then either asks to confirm slots or switches shop. Each repository emission
 * rebuilds both local flows, so unsaved selections and comment edits are replaced.
 */
package ua.com.garralor.valsarex.ui.dodo.address.list

import androidx.compose.ui.text.input.TextFieldValue
import com.github.michaelbull.result.andThen
import com.github.michaelbull.result.map
import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.ShopId
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.common.util.coroutines.ErrorFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.valsarex.ValsarexModule
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.ModuleAnalytics
import ua.com.garralor.valsarex.repo.address.AddressRepo
import ua.com.garralor.valsarex.repo.address.AddressUpdater
import ua.com.garralor.valsarex.repo.checkout.Address
import ua.com.garralor.valsarex.repo.dodo.DodoRepo
import ua.com.garralor.valsarex.repo.shop.ShopRepo
import ua.com.garralor.valsarex.ui.dodo.address.add.AddDodoAddressFragmentArgs
import ua.com.garralor.valsarex.ui.dodo.address.shared.courrierComment

internal class DodoAddressesViewModel(
    private val shopId: ShopId,
    private val addressRepo: AddressRepo,
    private val dodoRepo: DodoRepo,
    private val shopRepo: ShopRepo,
    private val analytics: ModuleAnalytics
) : BaseViewModel() {

    /**
     * Local copy of the list: onAddressClick and onCourrierCommentChange edit it without calling
     * the repository, and the next repository emission replaces it.
     */
    private val addressesFlow = MutableStateFlow<List<Address>>(emptyList())
    /**
     * Keyed by address id, it keeps the whole TextFieldValue including selection, while
     * addressesFlow stores only the text.
     */
    private val courrierCommentsFlow = MutableStateFlow<Map<Int, TextFieldValue>>(emptyMap())

    val modelFlow = MutableStateFlow(DodoAddressesModel())

    val dodoSlotsNavFlow = NavFlow<DodoSlotsNav>()
    val navFlow = NavFlow<DodoAddressesNav>()
    val workTimeMsgFlow = NavFlow<String>()
    val errorFlow = ErrorFlow()

    init {
        // Comments are written before addresses, so the combine below can briefly pair the new
        // comment map with the previous list.
        launchIn(addressRepo.getAddressesFlow(fetch = true).onEach { addresses ->
            val courrierComments: Map<Int, TextFieldValue> = addresses
                .associate { it.id to TextFieldValue(it.courrierComment ?: "") }
            courrierCommentsFlow.value = courrierComments

            addressesFlow.value = addresses
        })

        // onContinue is null when no address is marked default, such as on an empty list, which
        // leaves the model with no continue action.
        launchIn(
            combine(
                addressesFlow,
                courrierCommentsFlow
            ) { addresses, courrierComments ->
                modelFlow.update { model ->
                    model.copy(
                        list = addresses.toAddressModels(
                            courrierComments,
                            DodoAddressesViewModelClosure2x1x1(this@DodoAddressesViewModel),
                            DodoAddressesViewModelClosure2x1x2(this@DodoAddressesViewModel),
                            DodoAddressesViewModelClosure2x1x3(this@DodoAddressesViewModel)
                        ),
                        onContinue = addresses
                            .firstOrNull { it.default }
                            ?.let { { onContinue(it) } }
                    )
                }
            }
        )

        refresh()
    }

    fun addAddress() {
        // The add screen receives the same shopId as its navigation argument.
        val navArg = AddDodoAddressFragmentArgs(shopId).toBundle()
        navFlow.tryEmit(DodoAddressesNav.To(R.id.add_dodo_address, navArg))
    }

    /**
     * Makes the clicked address the only default: clicking id 7 among ids 3, 7 and 9 sets default
     * to true on 7 and false on the others. Nothing is saved until onContinue.
     */
    internal fun onAddressClick(address: Address) = addressesFlow.update { addresses ->
        addresses.map { it.copy(default = it.id == address.id) }
    }

    internal fun onCourrierCommentChange(addressId: Int, value: TextFieldValue) {
        // The value returned by courrierComment is stored both as the editor value and, as plain
        // text, on the matching address, so onContinue saves the edited comment.
        val courrierComment = courrierComment(value)

        courrierCommentsFlow.update { courrierComments ->
            courrierComments + (addressId to courrierComment)
        }

        addressesFlow.update { addresses ->
            addresses.map {
                if (it.id != addressId) it
                else it.copy(courrierComment = courrierComment.text)
            }
        }
    }

    internal fun onDeleteAddressClick(address: Address) {
        // The delete runs only when the confirm dialog invokes the lambda. It does not touch
        // addressesFlow, so the list changes only if the repository flow emits again.
        navFlow.tryEmit(DodoAddressesNav.ToConfirmDelete { delete(address) })
    }

    private fun delete(address: Address) {
        coroutineScope.launch {
            addressRepo.deleteAddress(address.id)
                .onFailure { errorFlow.tryEmit(it) }
        }
    }

    private fun onContinue(address: Address) {
        coroutineScope.launch {
            modelFlow.update { model ->
                model.copy(continuing = true)
            }

            // The chain stops at the first failure: store lookup, then slot loading, then saving
            // the address as default with its current comment. A null latLng throws here before
            // any request is made.
            dodoRepo.getStore(
                city = address.city.name,
                street = address.street.name,
                house = address.house,
                apartment = address.apartment,
                latLng = address.latLng!!
            ).andThen { store ->
                dodoRepo.getSlots(storeId = store.id).map { store to it }
            }.andThen { (store, slots) ->
                addressRepo.updateAddress(
                    AddressUpdater(
                        id = address.id,
                        courrierComment = address.courrierComment,
                        default = true
                    )
                ).map {
                    store to slots
                }
            }.onSuccess { (store, slots) ->
                dodoRepo.setStore(store)

                // Null slots skip the slot picker and switch shop at once; otherwise the shop
                // switch runs only from the picker's confirm callback.
                if (slots != null) {
                    dodoSlotsNavFlow.tryEmit(
                        DodoSlotsNav(
                            value = slots,
                            confirm = { setShopAndNav(shopId) }
                        )
                    )
                } else {
                    setShopAndNav(shopId)
                }
            }.onFailure { error ->
                val errorResponse = error as? ApiError.Response
                // This server code is shown as a work-time message instead of an error
                if (errorResponse?.serverCode == 152004) {
                    workTimeMsgFlow.tryEmit(error.message)
                } else {
                    errorFlow.tryEmit(error)
                }
            }

            // Reached after either outcome, since onSuccess and onFailure run inside this
            // coroutine, so the continuing flag is cleared on success and on error.
            modelFlow.update { model ->
                model.copy(continuing = false)
            }
        }
    }

    private fun setShopAndNav(shopId: ShopId) {
        // Staying in the active shop needs only a back step. A different shop first clears the
        // Dodo data and logs the geo choice before the restart event.
        if (shopRepo.activeShopId == shopId) {
            navFlow.tryEmit(DodoAddressesNav.Back)
        } else {
            coroutineScope.launch {
                ValsarexModule.clearDodoData()

                analytics.logGeoSelected()

                navFlow.tryEmit(DodoAddressesNav.SetActiveShopRestart(shopId))
            }
        }
    }

    fun refresh() {
        coroutineScope.launch {
            modelFlow.update { model ->
                model.copy(loading = true)
            }

            // The fetched list is not read here; addressesFlow changes only through the collector
            // started in init.
            addressRepo.fetchAddresses()
                .onFailure { errorFlow.tryEmit(it) }

            modelFlow.update { model ->
                model.copy(loading = false)
            }
        }
    }
}
