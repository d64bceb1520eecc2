/*
 * Drives the checkout section where a loyalty-card holder spends bonuses by entering an amount and
 * a PIN. The init block fetches the card balance, then builds the model only when the card is
 * registered, the main shop is active and the cart is known to be non-adult. setUp wires the input
 * callbacks and recomputes the submit action whenever the balance, amount or PIN changes. apply
 * sends the request and routes each outcome to the message, error or navigation flow.
 */
package ua.com.garralor.valsarex.ui.checkout.loyalty

import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.di.provider.LoyaltyProvider
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.common.sdk.datasource.network.LocalizedError
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.validate.Validators
import ua.com.garralor.core.data.Money
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.checkout.CheckoutRepo
import ua.com.garralor.valsarex.repo.shop.ShopRepo
import ua.com.garralor.valsarex.service.cart.CartService
import ua.com.garralor.valsarex.ui.checkout.model.CheckoutNav

class CheckoutBonusesViewModel(
    private val coroutineScope: CoroutineScope,
    private val errorFlow: ChannelFlow<Exception>,
    private val messageFlow: ChannelFlow<Message>,
    private val navFlow: ChannelFlow<CheckoutNav>,
    private val localize: Localize,
    private val shopRepo: ShopRepo,
    private val cartService: CartService,
    private val checkoutRepo: CheckoutRepo,
    private val loyaltyProvider: LoyaltyProvider,
    private val validators: Validators
) {

    /**
     * Stays null until setUp runs, so the UI has no bonus model when any eligibility check fails.
     */
    val modelFlow: MutableStateFlow<CheckoutBonusesModel?> = MutableStateFlow(null)

    init {
        // Launched separately from the eligibility checks, so the balance is requested even if
        // setup is skipped.
        coroutineScope.launch {
            loyaltyProvider.fetchCardBalance()
        }

        coroutineScope.launch {
            // Comparing adult with false means a null cart or a null flag also skips setup.
            if (loyaltyProvider.isCardRegistered() && shopRepo.isMainActive() && cartService.cartFlow.value?.adult == false) {
                setUp()
            }
        }
    }

    private fun setUp() {
        // Both callbacks go through update and it?.copy, so they do nothing while the model is
        // null. For example, an amount of "  12345678901 " is trimmed and cut to "1234567890"
        // before normalizing.
        modelFlow.value = CheckoutBonusesModel(
            onPinChanged = { pin ->
                modelFlow.update { it?.copy(pin = pin.take(4)) }
            },
            onAmountChanged = { value ->
                modelFlow.update { it?.copy(amount = Money.normalize(value.trim().take(10))) }
            }
        )

        // Returns null when the pin is valid
        val validatePin = validators.length.even(4)::validate

        // combine writes back into modelFlow, which it also observes. The distinctUntilChanged
        // calls stop those availableText and onSubmit writes from re-triggering it. combine emits
        // only after each source has emitted once.
        combine(
            loyaltyProvider.balanceFlow,
            modelFlow.map { it?.amount }.distinctUntilChanged()
                .map { Money.parseOrNull(it) },
            modelFlow.map { it?.pin.orEmpty() }.distinctUntilChanged()
        ) { availableBonuses, amount, pin ->
            modelFlow.update {
                it?.copy(
                    availableText = availableBonuses.format(),
                    onSubmit = if (amount != null && amount > Money.Zero && validatePin(pin) == null) {
                        { apply(availableBonuses, amount, pin) }
                    } else {
                        null
                    }
                )
            }
        }.launchIn(coroutineScope)
    }

    private fun apply(available: Money, value: Money, pin: String) {
        coroutineScope.launch {
            // available is the balance captured when the onSubmit lambda was built.
            if (value <= available) {
                modelFlow.update { it?.copy(isSubmitting = true) }
                checkoutRepo.applyBonuses(value, pin)
                    .onSuccess {
                        modelFlow.update { it?.copy(savedText = value.format()) }
                        messageFlow.tryEmit(Message(localize(R.string.valsarex_saved_message), Message.Type.SUCCESS))
                    }
                    .onFailure {
                        // Only ApiError.Response carries a server code. Every other failure maps
                        // to null and is re-emitted unchanged.
                        when ((it as? ApiError.Response)?.serverCode) {
                            //incorrect pin
                            81405 -> {
                                errorFlow.tryEmit(LocalizedError(localize(R.string.valsarex_pin_incorrect)))
                            }
                            //unset pin
                            81406 -> {
                                navFlow.tryEmit(CheckoutNav.SetPin(localize(R.string.valsarex_pin_set_desc)))
                            }
                            else -> {
                                errorFlow.tryEmit(it)
                            }
                        }
                    }
            } else {
                // isSubmitting was never set on this path, so returning early skips a reset that
                // is not needed.
                errorFlow.tryEmit(LocalizedError(localize(R.string.valsarex_not_enough_bonuses_message)))
                return@launch
            }

            // Runs after both success and failure, so the submitting state clears either way.
            modelFlow.update { it?.copy(isSubmitting = false) }
        }
    }
}
