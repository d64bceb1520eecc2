/*
 * Turns the repository's cart stream into display models for the cart screen and routes each
 * product's plus and minus taps into repository calls by barcode. Plus adds a unit straight away,
 * while minus first looks the product up and either removes directly or hands a removal action to
 * the screen. Repository errors become messages on messageFlow, so the screen should collect
 * messageFlow and removeProductFlow alongside modelFlow.
 */
package ua.com.garralor.selfscan.ui.cart

import com.github.michaelbull.result.onErr

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.sdk.toMessage
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.MessageFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.selfscan.R
import ua.com.garralor.selfscan.repo.ModuleRepo

class CartViewModel(
    private val repo: ModuleRepo,
    private val localize: Localize,
) : BaseViewModel() {

    val messageFlow: ChannelFlow<Message> = MessageFlow()
    val removeProductFlow: ChannelFlow<() -> Unit> = NavFlow()

    /**
     * A null cart gives empty price strings and an empty product list, and any discount is shown
     * prefixed with a minus sign.
     */
    val modelFlow: Flow<CartModel> = repo.cartFlow.map { cart ->
        CartModel(
            totalPrice = cart?.orderAmount?.format().orEmpty(),
            cashback = cart?.discountAmount?.run {
                "-" + format()
            }.orEmpty(),
            products = cart?.products?.map { product ->
                product.toCartProductModel(
                    increase = { increase(product.barcode) },
                    decrease = { decrease(product.barcode) },
                )
            } ?: listOf()
        )
    }

    private fun increase(barcode: String) {
        coroutineScope.launch {
            repo.addProduct(barcode).onErr { messageFlow.tryEmit(it.toMessage()) }
        }
    }

    private fun decrease(barcode: String) {
        coroutineScope.launch {
            repo.getProduct(barcode).let {
                when {
                    it == null -> {
                        messageFlow.tryEmit(
                            Message(
                                localize(R.string.selfscan_product_not_found),
                                type = Message.Type.ERROR
                            )
                        )
                    }

                    // A quantity above one, such as 1.5 or 2, goes straight to removal, while 1 or
                    // less falls to the else branch.
                    it.qtyFloat > 1 -> remove(barcode)
                    // The last unit is removed only when the emitted action is invoked.
                    else -> removeProductFlow.tryEmit { coroutineScope.launch { remove(barcode) } }
                }
            }
        }
    }

    /**
     * Failures are reported through messageFlow and are not rethrown.
     */
    private suspend fun remove(barcode: String) {
        repo.removeProduct(barcode).onErr { messageFlow.tryEmit(it.toMessage()) }
    }
}
