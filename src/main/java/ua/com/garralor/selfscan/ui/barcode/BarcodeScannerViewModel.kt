package ua.com.garralor.selfscan.ui.barcode

import com.github.michaelbull.result.onErr
import com.github.michaelbull.result.onOk
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.common.sdk.toMessage
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.MessageFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.selfscan.R
import ua.com.garralor.selfscan.repo.ERROR_PRODUCT_NOT_FOUND
import ua.com.garralor.selfscan.repo.ModuleRepo
import ua.com.garralor.selfscan.ui.cart.CartProductModel
import ua.com.garralor.selfscan.ui.cart.toCartProductModel
import ua.com.garralor.selfscan.ui.manual.Action
import ua.tortevio.core.ui.localize.Localize

/**
 * Each scanned code is added to the cart or removed from it, as the selector says; the product
 * last handled stays on screen with its quantity, which can be changed there.
 */
class BarcodeScannerViewModel(
    private val repo: ModuleRepo,
    private val localize: Localize,
) : BaseViewModel() {

    val messageFlow: ChannelFlow<Message> = MessageFlow()
    val removeProductFlow: ChannelFlow<() -> Unit> = NavFlow()
    val actionFlow = MutableStateFlow(Action.Add)
    val loadingFlow = MutableStateFlow(false)
    private val shownBarcodeFlow = MutableStateFlow<String?>(null)

    /** The product last handled, as the cart holds it now; null once it left the cart. */
    val productFlow: Flow<CartProductModel?> = combine(repo.cartFlow, shownBarcodeFlow) { cart, barcode ->
        cart?.products?.find { it.barcode == barcode }?.toCartProductModel(
            increase = { coroutineScope.launch { change(Action.Add, it) } },
            decrease = ::decrease,
        )
    }

    /** The selector's option: 1 adds, 2 removes. */
    fun onActionSelected(option: Int) {
        actionFlow.value = if (option == 2) Action.Remove else Action.Add
    }

    fun onBarcodeScanned(barcode: String) {
        // A code read while the last one is still being sent is dropped.
        if (loadingFlow.value) return
        loadingFlow.trueWhileLaunch { change(actionFlow.value, barcode) }
    }

    /** A code that the manual entry already added or removed: only shown. */
    fun onBarcodeEntered(barcode: String) {
        shownBarcodeFlow.value = barcode
    }

    private suspend fun change(action: Action, barcode: String) {
        when (action) {
            Action.Add -> repo.addProduct(barcode).onOk { message ->
                if (!message.isNullOrEmpty()) messageFlow.tryEmit(Message(message, Message.Type.INFO))
            }.onErr { onError(it) }.onOk { shownBarcodeFlow.value = barcode }
            Action.Remove -> repo.removeProduct(barcode).onErr { onError(it) }.onOk { shownBarcodeFlow.value = barcode }
        }
    }

    private fun decrease(barcode: String) {
        coroutineScope.launch {
            val product = repo.getProduct(barcode) ?: return@launch
            // The last unit goes only after the user confirms.
            if (product.qtyFloat > 1) change(Action.Remove, barcode)
            else removeProductFlow.tryEmit { coroutineScope.launch { change(Action.Remove, barcode) } }
        }
    }

    private suspend fun onError(error: ApiError) {
        messageFlow.tryEmit(
            if (error is ApiError.Response && error.serverCode == ERROR_PRODUCT_NOT_FOUND) {
                Message(localize(R.string.selfscan_barcode_scanner_product_not_found), Message.Type.ERROR)
            } else error.toMessage()
        )
    }
}
