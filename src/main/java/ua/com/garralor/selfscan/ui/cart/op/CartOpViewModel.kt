/*
 * Lets the user resume or restart a cart for one store: each action calls the repo for that store
 * and emits CartNav.ToScan on success or the error on failure. The repo call runs through
 * loadingFlow.trueWhileLaunch.
 */
package ua.com.garralor.selfscan.ui.cart.op

import com.github.michaelbull.result.onErr
import com.github.michaelbull.result.onOk
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.ErrorFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.selfscan.repo.ModuleRepo

class CartOpViewModel(
    private val storeId: Int,
    private val repo: ModuleRepo
) : BaseViewModel() {

    /**
     * Starts loading as soon as the view model is built, and yields an empty string when the repo
     * has no selected store.
     */
    val storeNameDeferred: Deferred<String> = coroutineScope.async { repo.getSelectedStore()?.name ?: "" }

    val loadingFlow = MutableStateFlow(false)
    val cartNavFlow: ChannelFlow<CartNav> = NavFlow()
    val errorFlow: ChannelFlow<Exception> = ErrorFlow()

    fun continueCart() {
        loadingFlow.trueWhileLaunch {
            // A Response error with server code 280204 is not reported as an error but sends the
            // user to CartNav.ToFinish; every other failure goes to errorFlow.
            repo.initShopping(storeId)
                .onOk { cartNavFlow.tryEmit(CartNav.ToScan) }
                .onErr { error ->
                    if (error is ApiError.Response && error.serverCode == 280204) cartNavFlow.tryEmit(CartNav.ToFinish)
                    else errorFlow.tryEmit(error)
                }
        }
    }

    fun newCart() {
        loadingFlow.trueWhileLaunch {
            // Unlike continueCart, no server code is treated specially here, so every failure goes
            // to errorFlow.
            repo.clearShopping(storeId)
                .onOk { cartNavFlow.tryEmit(CartNav.ToScan) }
                .onErr { errorFlow.tryEmit(it) }
        }
    }
}
