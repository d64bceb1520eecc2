/*
 * Drives the manual barcode entry screen, where a barcode is either added at once or must first be
 * looked up before removal. The shared modelFlow holds the button title, product name, error and
 * an active flag; that flag decides what a click does. An inactive click runs findProduct, which
 * may set active, and an active click runs doAction against the repo. Success sends the barcode on
 * navBack, failure sends a message on messageFlow, and loadingFlow is passed to trueWhileLaunch
 * for each click.
 */
package ua.com.garralor.selfscan.ui.manual

import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.sdk.toMessage
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.MessageFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.common.util.validate.Validators
import ua.com.garralor.selfscan.R
import ua.com.garralor.selfscan.repo.ModuleRepo

class ManualBarcodeEnterViewModel(
    private val action: Action,
    private val localize: Localize,
    private val validators: Validators,
    private val repo: ModuleRepo,
) : BaseViewModel() {

    val messageFlow: ChannelFlow<Message> = MessageFlow()

    val navBack: ChannelFlow<String> = NavFlow()

    val loadingFlow = MutableStateFlow(false)

    val modelFlow = MutableStateFlow(StateUiModel(null, null, false, null))

    init {
        // Localize is a suspend call, so the initial title is set in a coroutine; Add starts
        // active, so its first click adds directly, while Remove starts inactive with the search
        // title.
        coroutineScope.launch {
            modelFlow.update { previous ->
                previous.copy(
                    actionButtonTitle = action.toActionDefaultButtonTitle(localize),
                    active = action == Action.Add,
                )
            }
        }
    }

    /**
     * Here action is either Add or Remove, and each branch returns a result that is split into
     * navigation or an error message.
     */
    private suspend fun doAction(barcode: String) {
        repo.run {
            when (action) {
                Action.Add -> addProduct(barcode)
                Action.Remove -> removeProduct(barcode)
            }.onSuccess {
                navBack.tryEmit(barcode)
            }.onFailure { error ->
                messageFlow.tryEmit(error.toMessage())
            }
        }
    }

    private suspend fun findProduct(barcode: String) {
        if (barcode.isEmpty()) {
            modelFlow.update { previous -> previous.copy(error = validators.notEmpty.error) }
            return
        }
        val product = repo.getProduct(barcode)
        // A found product makes the state active with the action title, so the next click removes;
        // a missing product leaves it inactive with an empty name and the not-found error, so the
        // next click searches again.
        modelFlow.update { previous ->
            previous.copy(
                actionButtonTitle = action.toActionButtonTitle(localize),
                productName = product?.name ?: "",
                active = product != null,
                error = localize.invoke(R.string.selfscan_product_not_found).takeIf { product == null },
            )
        }
    }

    fun onActionClicked(barcode: String) {
        loadingFlow.trueWhileLaunch {
            // For example, Remove with barcode "123" first searches, then on a second click
            // removes; an empty barcode only sets the not-empty error.
            if (modelFlow.value.active) {
                when (barcode.isEmpty()) {
                    true -> modelFlow.update { previous -> previous.copy(error = validators.notEmpty.error) }
                    false -> doAction(barcode)
                }
            } else {
                findProduct(barcode)
            }
        }
    }
}
