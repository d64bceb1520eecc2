/*
 * Drives the screen listing saved express-delivery addresses. A repository flow rebuilds the item
 * list and the default continue action in modelFlow, while refresh fetches addresses and toggles
 * the loading flag. Selecting an address marks its row and rebinds the continue action; deleting
 * first emits a confirmation navigation. Continuing looks up the store for the address and saves
 * the address as default. It then either switches to the express shop and restarts, or emits the
 * store's working hours with a navigation that depends on whether the main shop is active.
 */
package ua.com.garralor.valsarex.ui.express.address.list

import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.ErrorFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.valsarex.ValsarexModule
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.addressbook.Address
import ua.com.garralor.valsarex.repo.addressbook.AddressRepo
import ua.com.garralor.valsarex.repo.express.ExpressRepo
import ua.com.garralor.valsarex.repo.shop.Shop
import ua.com.garralor.valsarex.repo.shop.ShopRepo
import ua.com.garralor.valsarex.repo.shop.expressShop
import ua.com.garralor.valsarex.repo.shop.mainShop
import ua.com.garralor.valsarex.ui.express.worktime.WorkTimeModel

class ExpressAddressesViewModel(
    private val addressRepo: AddressRepo,
    private val expressRepo: ExpressRepo,
    private val shopRepo: ShopRepo,
) : BaseViewModel() {

    val modelFlow = MutableStateFlow(ExpressAddressesModel())
    val workTimeFlow: ChannelFlow<WorkTimeModel> = NavFlow()

    val navFlow: ChannelFlow<ExpressAddressesNav> = NavFlow()
    val errorFlow: ChannelFlow<Throwable> = ErrorFlow()

    init {
        launchIn(addressRepo.getExpressAddressesFlow()
            .onEach { addresses ->
                modelFlow.update {
                    // The continue action is bound only when some address has default set; with no
                    // default address onContinue becomes null.
                    it.copy(list = toAddressModels(
                        addresses,
                        onAddressClick = ::onAddressClick,
                        onDeleteAddressClick = ::onDeleteAddressClick
                    ), onContinue = addresses.find { address -> address.default }?.let { address -> { onContinue(address) } })
                }
            })
        // Runs after the subscription is launched; refresh itself changes only isLoading, and the
        // list comes from the flow collected above.
        refresh()
    }

    fun refresh() {
        modelFlow.update { it.copy(isLoading = true) }
        coroutineScope.launch {
            addressRepo.fetchExpressAddresses().onFailure {
                errorFlow.tryEmit(it)
            }
            // Cleared after both success and failure, so the loading indicator never stays on
            // after an error.
            modelFlow.update { it.copy(isLoading = false) }
        }
    }

    internal fun onAddressClick(address: Address) {
        modelFlow.update {
            it.copy(
                list = it.list.map { item -> item.copy(isSelected = item.id == address.id) },
                onContinue = { onContinue(address) }
            )
        }
    }

    internal fun onDeleteAddressClick(address: Address) {
        // Nothing is deleted yet: the event carries a closure that the confirmation screen can
        // invoke to run delete.
        navFlow.tryEmit(ExpressAddressesNav.ToConfirmDelete { delete(address) })
    }

    private fun delete(address: Address) {
        coroutineScope.launch {
            addressRepo.deleteExpressAddress(address.id).onFailure {
                errorFlow.tryEmit(it)
            }
        }
    }

    internal fun onContinue(address: Address) {
        modelFlow.update { it.copy(isContinueLoading = true) }
        coroutineScope.launch {
            // Requires latLng to be non-null; an address without coordinates throws here and skips
            // the error flow.
            expressRepo.getStore(
                address.city.name,
                address.street.name,
                address.latLng!!
            ).onSuccess { store ->
                addressRepo.saveExpressAddress(address.copy(default = true))

                // Check if time available
                if (store.workTime.regular.isNowIn()) {
                    // The store is open now, so the express shop becomes active and the app
                    // restarts.
                    setShop(expressShop)
                    navFlow.tryEmit(ExpressAddressesNav.ToRestartApp)
                } else {
                    // The store is closed: if the main shop is already active, just go back;
                    // otherwise switch to the main shop and restart.
                    val nav = if (shopRepo.isMainActive) {
                        ExpressAddressesNav.ToBack
                    } else {
                        // Change shop depends on time.
                        setShop(mainShop)
                        ExpressAddressesNav.ToRestartApp
                    }
                    // The chosen navigation is not emitted here; it is handed to the work-time
                    // model's continue action.
                    workTimeFlow.tryEmit(
                        WorkTimeModel(
                            store.workTime.regular.start_UDFRMSA,
                            store.workTime.regular.end_UDFRMSA,
                            onContinue = ExpressAddressesViewModelOnContinueClosure2x1x1(this@ExpressAddressesViewModel, nav)
                        )
                    )
                }
            }.onFailure {
                errorFlow.tryEmit(it)
            }

            // Runs after both success and failure of the store lookup.
            modelFlow.update { it.copy(isContinueLoading = false) }
        }
    }

    private suspend fun setShop(shop: Shop) {
        // Express store data is cleared before the active shop id changes.
        ValsarexModule.clearExpressStoreData()
        shopRepo.setActiveShopId(shop.id)
    }

    fun addAddress() {
        navFlow.tryEmit(ExpressAddressesNav.To(R.id.add_express_address))
    }
}
