/*
 * Drives the loyalty-card registration button from the cart state of the loyalty card article. The
 * init block watches that article's cart item and rewrites uiFlow, showing a buy action while the
 * item is out of the cart and a make-order action once it is in. Tapping buy adds the article and
 * sets a local flag, so the next in-cart update goes straight to checkout.
 */
package ua.com.garralor.valsarex.ui.offers.register

import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.sdk.toMessage
import ua.com.garralor.common.util.SingleLiveEvent
import ua.com.garralor.common.util.coroutines.combine
import ua.com.garralor.common.util.coroutines.getValue
import ua.com.garralor.common.util.coroutines.setValue
import ua.com.garralor.valsarex.McLoyaltyProvider
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.service.cart.CartService
import ua.com.garralor.valsarex.service.cart.increaseProduct
import ua.com.garralor.valsarex.service.cart.processing

class RegisterLoyaltyViewModel(
    private val loyaltyProvider: McLoyaltyProvider,
    private val cartService: CartService,
    private val localize: Localize
) : BaseViewModel() {

    /**
     * One-shot events for the screen: error messages and navigation targets.
     */
    val messageLiveData = SingleLiveEvent<Message>()
    val goToLiveData = SingleLiveEvent<RegisterLoyaltyGoTo>()

    val uiFlow = MutableStateFlow(
        RegisterLoyaltyUiModel(null, null, false, true)
    )
    /**
     * Reads and writes uiFlow's value, so each assignment pushes a new model to collectors.
     */
    private var ui: RegisterLoyaltyUiModel by uiFlow

    init {
        coroutineScope.launch {
            // Without a loyalty card article nothing is collected, and the initial model with no
            // icon or text stays.
            val loyaltyArticle = loyaltyProvider.cardArticle ?: return@launch

            // Set when the user taps "buy", so the next in-cart update proceeds to checkout
            var isAddingInCart = false
            // Both flows come from the same item; the second reduces it to an in-cart flag, where
            // a null item counts as not in the cart.
            combine(
                cartService.getItemStateFlow(loyaltyArticle),
                cartService.getItemStateFlow(loyaltyArticle).map { it?.inCart == true }
            )
                .onEach { (state, inCart) ->
                    if (!inCart) {
                        // inAction shows progress while the item's quantity is processing, and the
                        // trailing lambda becomes onAction.
                        ui = ui.copy(
                            actionIcon = ua.com.garralor.common.R.drawable.ic_cart,
                            actionText = localize(R.string.valsarex_register_loyalty_buy),
                            isBuyPriceHintVisible = true,
                            inAction = state?.qty?.processing == true
                        ) {
                            isAddingInCart = true
                            onAddInCart()
                        }
                    } else if (isAddingInCart) {
                        // The flag is cleared before navigating, so later in-cart updates show the
                        // make-order button instead of reopening checkout.
                        isAddingInCart = false
                        onGoToCheckout()
                    } else {
                        ui = ui.copy(
                            actionIcon = null,
                            actionText = localize(R.string.valsarex_in_cart_make_order),
                            isBuyPriceHintVisible = false,
                            inAction = false,
                            onAction = ::onGoToCheckout
                        )
                    }
                }
                .launchIn(this)
        }
    }

    private fun onAddInCart() {
        // The cart item flow watched in init picks up the change and updates the button.
        coroutineScope.launch {
            val loyaltyArticle = loyaltyProvider.cardArticle ?: return@launch
            cartService.increaseProduct(loyaltyArticle, EventOrigin(Screen.REGISTER_LOYALTY))
        }
    }

    private fun onGoToCheckout() {
        // Progress shows during the fetch and is cleared after either outcome.
        ui = ui.copy(inAction = true)
        coroutineScope.launch {
            val result = cartService.big.fetch()
            result.onSuccess {
                // Checkout is opened with the id from the fetched result.
                goToLiveData.value = RegisterLoyaltyGoTo.Checkout(it.id)
            }
            result.onFailure { messageLiveData.value = it.toMessage() }
            ui = ui.copy(inAction = false)
        }
    }

}
