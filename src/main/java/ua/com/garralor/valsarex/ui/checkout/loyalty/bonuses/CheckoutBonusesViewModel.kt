/*
 * Runs the checkout step for spending loyalty bonuses. It exposes a nullable model through
 * modelFlow and fills it only when the loyalty card is registered, the main shop is active and the
 * cart is not adult. setUp seeds the model, then combines totals, card balance and two values read
 * back from the model to recompute the spendable cap and whether apply is offered. apply calls the
 * checkout repo and reports success, a wrong PIN, a PIN-setup need or any other error through the
 * shared checkout flows.
 */
package ua.com.garralor.valsarex.ui.checkout.loyalty.bonuses

import com.github.michaelbull.result.isOk
import com.github.michaelbull.result.isErr
import com.github.michaelbull.result.error
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.tortevio.core.coroutines.statify
import ua.tortevio.core.data.Money
import ua.tortevio.core.data.min
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.LoyaltyProvider
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.common.sdk.datasource.network.LocalizedError
import ua.com.garralor.common.util.validate.Validators
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.checkout.CheckoutRepo
import ua.com.garralor.valsarex.repo.shop.ShopRepo
import ua.com.garralor.valsarex.ui.checkout.model.CheckoutNav
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutSharedViewModel

class CheckoutBonusesViewModel(
    private val localize: Localize,
    private val shared: CheckoutSharedViewModel,
    private val shopRepo: ShopRepo,
    private val checkoutRepo: CheckoutRepo,
    private val loyaltyProvider: LoyaltyProvider,
    private val validators: Validators,
) : BaseViewModel() {

    /**
     * Stays null until setUp runs, and every update uses ?.copy, so edits made before setUp are
     * silently dropped.
     */
    val modelFlow: MutableStateFlow<CheckoutBonusesModel?> = MutableStateFlow(null)

    init {
        // The balance fetch runs in its own coroutine, so the eligibility check does not wait on
        // it; its result reaches setUp through balanceFlow.
        coroutineScope.launch {
            loyaltyProvider.fetchCardBalance()
        }
        coroutineScope.launch {
            // All three conditions must hold, or the model stays null and nothing else is wired
            // up.
            if (loyaltyProvider.isCardRegistered() && shopRepo.isMainActive && !shared.cart.adult) {
                setUp()
            }
        }
    }

    /**
     * Binds the current cap into the input callback; setUp rebuilds it on every combined emission,
     * so the cap follows the latest totals and balance.
     */
    private fun OnValueChange(available: Money): (String) -> Unit = { value: String ->
        updateBonusValue(this, available, value)
    }

    private fun apply(value: Money, pin: String) {
        coroutineScope.launch {
            // The applying flag is set before the request; the update after both result branches
            // clears it on success and on error alike.
            modelFlow.update { it?.copy(applying = true) }
            checkoutRepo.applyBonuses(value, pin).let {
                if (it.isOk) {
                    modelFlow.update { model ->
                        model?.copy(
                            applied = value.format(),
                        )
                    }
                    shared.messageFlow.tryEmit(
                        Message(
                            localize(R.string.valsarex_saved_message),
                            Message.Type.SUCCESS,
                        )
                    )
                }
                if (it.isErr) {
                    val error = it.error
                    // Only ApiError.Response carries a serverCode; any other error type takes the
                    // else branch and is forwarded unchanged.
                    when ((error as? ApiError.Response)?.serverCode) {
                        81405 -> shared.errorFlow.tryEmit(
                            LocalizedError(localize(R.string.valsarex_pin_incorrect))
                        )

                        // This code does not show an error; it navigates to PIN setup with a
                        // description.
                        81406 -> shared.navFlow.tryEmit(
                            CheckoutNav.SetPin(
                                desc = localize(R.string.valsarex_pin_set_desc),
                            )
                        )

                        else -> shared.errorFlow.tryEmit(error)
                    }
                }
                modelFlow.update { model -> model?.copy(applying = false) }
            }
        }
    }

    private companion object {

        /**
         * Keeps at most the first 4 characters, so longer input is truncated rather than rejected.
         */
        private fun updatePinField(model: CheckoutBonusesViewModel, s: String) {
            model.modelFlow.update { model ->
                model?.copy(pin = s.take(4))
            }
        }

        // Typed amount is capped at the available sum
        private fun updateBonusValue(model: CheckoutBonusesViewModel, money: Money, s: String) {
            // Text is trimmed, cut to 10 characters and normalized. Unparseable text counts as
            // zero and is kept as typed. Example: with a cap of 150, typing 200 replaces the field
            // with the cap formatted, while typing 100 keeps the normalized text.
            s.trim()
                .take(10)
                .let { Money.normalize(it) }
                .also { value ->
                    val amount = Money.parse(value) ?: Money.Zero
                    model.modelFlow.update { item ->
                        item?.copy(
                            value = when (amount > money) {
                                true -> money.format(united = false)
                                false -> value
                            }
                        )
                    }
                }
        }
    }

    private fun setUp() {
        modelFlow.value = CheckoutBonusesModel(onPinChange = { updatePinField(this, it) })
        // validatePin is treated as passing when it returns null.
        val validatePin = CheckoutBonusesViewModelSetUpValidatePinClosure(validators.length.even(4))
        // Only the grand total of the shared totals feeds the cap.
        val watchTotals = shared.totalsFlow.statify { totals -> totals.grand }
        val watchCardBalance = loyaltyProvider.balanceFlow
        val watchModelSource = modelFlow
            .statify(CheckoutBonusesViewModelSetUpClosure3())
            .map(Money::parse)
        val watchModelStatus = modelFlow.statify(CheckoutBonusesViewModelSetUpClosure5())
        launchIn(
            kotlinx.coroutines.flow.combine(
                watchTotals,
                watchCardBalance,
                watchModelSource,
                watchModelStatus
            ) { t, c, v, s ->
                val balance = c ?: Money.Zero
                // A missing balance counts as zero. Example: a balance of 500 and a grand total of
                // 300 give a cap of 300 minus Money.OneNote, so bonuses never cover that last
                // note.
                val possibleApply = min(balance, t - Money.OneNote)
                modelFlow.update { model ->
                    model?.copy(
                        total = balance.format(),
                        available = possibleApply.format(),
                        onValueChange = OnValueChange(possibleApply),
                        apply = when {
                            // An apply action is offered only when the amount parses, is above
                            // zero and the PIN validates; otherwise apply is null.
                            v != null && v > Money.Zero && validatePin(s) == null -> {
                                {
                                    apply(v, s)
                                }
                            }

                            else -> null
                        }
                    )
                }
            }
        )
    }
}
