/*
 * Builds the checkout payment screen state from cart, product and delivery flows. Cashback is
 * fetched again from cartService once product changes have been quiet for 500 ms, and a newer
 * change cancels a fetch still running. Payments are reloaded from checkoutRepo whenever articles
 * change or refreshPaymentsFlow gets a new value. The loaded list is merged with the selected type
 * and credit inputs into a PaymentUiState, then filtered by the selected delivery type.
 * selectedPaymentTypeFlow is shared state: callers write it, and so do the payments loader and the
 * delivery filtering.
 */
package ua.com.garralor.valsarex.ui.checkout

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.fold
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.transformLatest
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.util.coroutines.combine
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.CartPrice
import ua.com.garralor.valsarex.repo.checkout.CheckoutRepo
import ua.com.garralor.valsarex.repo.checkout.DeliveryType
import ua.com.garralor.valsarex.repo.checkout.Payment
import ua.com.garralor.valsarex.repo.checkout.PaymentType
import ua.com.garralor.valsarex.service.cart.CartService
import ua.com.garralor.valsarex.ui.getTitle
import ua.com.garralor.valsarex.ui.checkout.model.CashbackState
import ua.com.garralor.valsarex.ui.checkout.model.CreditPaymentModel
import ua.com.garralor.valsarex.ui.checkout.model.PaymentModel
import ua.com.garralor.valsarex.ui.checkout.model.PaymentState
import ua.com.garralor.valsarex.ui.checkout.model.PaymentUiState
import ua.com.garralor.valsarex.ui.checkout.model.PricesModel
import ua.com.garralor.valsarex.ui.checkout.model.toSimplePaymentModel
import ua.com.garralor.valsarex.ui.credit.model.CreditArgs
import ua.com.garralor.valsarex.ui.credit.model.CreditInitialInput
import ua.com.garralor.valsarex.ui.credit.model.CreditInput
import ua.com.garralor.valsarex.ui.credit.model.toCreditPreset

/**
 * deliveriesViewModel is a plain constructor parameter, used only while the property initializers
 * run, so it is not kept as a field.
 */
class PaymentsViewModel(
    private val localize: Localize,
    private val checkoutRepo: CheckoutRepo,
    private val cartService: CartService,
    private val productsViewModel: ProductsViewModel,
    deliveriesViewModel: DeliveriesViewModel,
): BaseViewModel() {
    /**
     * Null means no payment type is chosen; the loader fills it only while it is still null, and
     * dropCashType clears it when the selected cash option is removed.
     */
    val selectedPaymentTypeFlow = MutableStateFlow<PaymentType?>(null)

    /**
     * Each distinct upstream value first emits Loading and then the fetch result; transformLatest
     * cancels an unfinished fetch when a newer value arrives.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val cashbackStateFlow: Flow<CashbackState> =
        PaymentsViewModelSpecialInlinedMapClosure(productsViewModel.productsFlow.debounce(500L))
        .distinctUntilChanged()
        .transformLatest {
            emit(CashbackState.Loading)
            val cashbackResult = cartService.getCashback()
            // A successful result with a null value still yields Success, carrying a null string.
            emit(cashbackResult.fold(
                success = { CashbackState.Success(it?.toString()) },
                failure = { CashbackState.Error },
            ))
        }.stateIn(CashbackState.Loading)

    private val priceFlow: Flow<CartPrice> = PaymentsViewModelSpecialInlinedMapClosure2(cartService.cartInfoFlow)

    /**
     * distinctUntilChanged skips recomputation when the combined price and delivery type pair
     * repeats.
     */
    val pricesModelFlow: Flow<PricesModel> = PaymentsViewModelSpecialInlinedMapClosure3(
        combine(priceFlow, deliveriesViewModel.selectedDeliveryTypeFlow)
            .distinctUntilChanged()
    ).shareIn()
    val promoCodeFlow: Flow<String> = PaymentsViewModelSpecialInlinedMapClosure4(priceFlow)
        .shareIn()

    val creditInitialInputFlow = MutableStateFlow<CreditInitialInput?>(null)
    val creditInputFlow = MutableStateFlow<CreditInput?>(null)

    /**
     * Only a change of value matters here: StateFlow drops equal values, so a caller must move it
     * to a new number, for example from 0 to 1, to force a reload.
     */
    internal val refreshPaymentsFlow = MutableStateFlow(0)
    private val paymentsStateFlow: Flow<PaymentState> = productsViewModel.articlesFlow.combineTransform(refreshPaymentsFlow) { _, _ ->
        emit(PaymentState.Loading)
        val paymentsResult = checkoutRepo.getPayments()
        // Auto-selection happens before Success is emitted and only if nothing is chosen yet; with
        // zero or several payments, singleOrNull gives null and the selection stays empty.
        if (paymentsResult is Ok && selectedPaymentTypeFlow.value == null) {
            selectedPaymentTypeFlow.value = paymentsResult.value.singleOrNull()?.type
        }
        emit(when (paymentsResult) {
            is Ok -> PaymentState.Success(paymentsResult.value)
            is Err -> PaymentState.Error(PaymentsViewModelPaymentsStateFlowStateClosure1x3x1(this@PaymentsViewModel))
        })
    }

    val paymentUiStateFlow: StateFlow<PaymentUiState> =
        combine(
            paymentsStateFlow,
            selectedPaymentTypeFlow,
            creditInitialInputFlow,
            creditInputFlow,
        ) { state, selectedPaymentType, creditInitialInput, creditInput ->
            when(state) {
                is PaymentState.Loading -> PaymentUiState.Loading
                is PaymentState.Error -> PaymentUiState.Error(
                    message = localize(R.string.valsarex_checkout_delivery_error_message),
                    title = localize(R.string.valsarex_checkout_delivery_error_title),
                    retry = state.retry,
                )
                is PaymentState.Success -> {
                    // All credit payments are folded into one model; toSet drops duplicate credit
                    // entries.
                    val creditPayments = state.payments.filterIsInstance<Payment.Credit>()
                        .toSet()
                    val creditModel = if (creditPayments.isNotEmpty()) {
                        CreditPaymentModel(
                            creditArgs = CreditArgs(
                                creditPresets = creditPayments.map { it.toCreditPreset() },
                                creditInitialInput = creditInitialInput,
                                creditInput = creditInput,
                                productsPrice = productsViewModel.productsPrice,
                            ),
                            title = creditPayments.first().type.getTitle(localize),
                            selectedPaymentType = selectedPaymentType,
                            localize = localize,
                        )
                    } else {
                        null
                    }
                    // Subtracting the set removes every credit payment from the list, duplicates
                    // included, so only non-credit payments become simple models.
                    val simplePayments = (state.payments - creditPayments).map {
                        it.toSimplePaymentModel(
                            localize,
                            selectedPaymentType
                        )
                    }
                    // When a credit model exists, it is always listed before the simple payments.
                    val payments: List<PaymentModel> = listOfNotNull(creditModel) + simplePayments
                    PaymentUiState.Success(payments)
                }
            }
        }.combine(deliveriesViewModel.selectedDeliveryTypeFlow) { state, deliveryType ->
            if (state is PaymentUiState.Success) when (deliveryType) {
                DeliveryType.Store -> {
                    // For Store delivery, if cash was the only payment, the filtered list is empty
                    // and this error, with no retry, replaces the state.
                    state.dropCashType {
                        PaymentUiState.Error(
                            title = localize(R.string.valsarex_checkout_payment_error_store_title),
                            message = localize(R.string.valsarex_checkout_payment_error_store_message),
                            retry = null,
                        )
                    }
                }
                // For a post machine, the same emptiness rule applies, but the error carries only
                // a title.
                DeliveryType.NpPostMachine -> {
                    state.dropCashType {
                        PaymentUiState.Error(
                            title = localize(R.string.valsarex_checkout_payment_error_np_post_machine_title),
                            message = null,
                            retry = null,
                        )
                    }
                }
                else -> state
            } else {
                state
            }
        }.stateIn(PaymentUiState.Loading)

    // Removes cash payments, clearing the selection if cash was selected.
    private inline fun PaymentUiState.Success.dropCashType(onError: () -> PaymentUiState.Error): PaymentUiState {
        // Filtering keeps the order of the remaining payments.
        val filteredPayments = payments.filter { it.type != PaymentType.Cash }
        val newState = copy(filteredPayments)
        // The original list is checked, since the filtered list no longer holds the cash entry
        // whose selected flag matters.
        if (payments.any { it.selected && it.type == PaymentType.Cash }) {
            selectedPaymentTypeFlow.value = null
        }

        // onError is invoked only when nothing but cash was offered.
        return if (newState.payments.isEmpty()) {
            onError()
        } else {
            newState
        }
    }
}
