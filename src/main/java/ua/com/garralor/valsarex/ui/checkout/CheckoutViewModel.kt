/*
 * Drives a checkout screen. At construction it builds the loyalty-card, coupon, totals,
 * additional-product, cashback, notice and per-split model flows, mostly from flows held by
 * CheckoutSharedViewModel. A confirm click validates the profile, the city and every entry in
 * splitViewModels, then createOrders runs a store-schedule check (only when dodoRepo is present),
 * setPaymentMethods and order creation in that order. Results leave only through shared.navFlow or
 * shared.errorFlow, and modelFlow carries the validation and scroll state for the screen.
 */
package ua.com.garralor.valsarex.ui.checkout

import ua.com.garralor.valsarex.repo.order.BasicOrder
import ua.com.garralor.valsarex.ui.checkout.model.CheckoutNav
import com.github.michaelbull.result.isOk
import com.github.michaelbull.result.error
import com.github.michaelbull.result.isErr
import com.github.michaelbull.result.value
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.getOr

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

import ua.tortevio.core.coroutines.statify
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.R
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.LoyaltyProvider
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.McLoyaltyProvider
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.repo.cart.BigCart
import ua.com.garralor.valsarex.repo.checkout.CheckoutProfile
import ua.com.garralor.valsarex.repo.checkout.CheckoutRepo
import ua.com.garralor.valsarex.repo.checkout.PaymentMethodValue
import ua.com.garralor.valsarex.repo.city.City
import ua.com.garralor.valsarex.repo.city.CityRepo
import ua.com.garralor.valsarex.repo.dodo.DodoRepo
import ua.com.garralor.valsarex.repo.products.ProductRepo
import ua.com.garralor.valsarex.repo.shop.ShopRepo
import ua.com.garralor.valsarex.service.cart.CartService
import ua.com.garralor.valsarex.ui.cart.split.CartSplitNav
import ua.com.garralor.valsarex.ui.checkout.coupon.CheckoutCouponModel
import ua.com.garralor.valsarex.ui.checkout.coupon.launchCheckoutCouponModelFlow
import ua.com.garralor.valsarex.ui.checkout.loyalty.CheckoutLoyaltyCardModel
import ua.com.garralor.valsarex.ui.checkout.loyalty.launchCheckoutLoyaltyCardModelFlow
import ua.com.garralor.valsarex.ui.checkout.profile.CheckoutProfileViewModel
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutSharedViewModel
import ua.com.garralor.valsarex.ui.checkout.split.CheckoutSplitViewModel
import ua.com.garralor.valsarex.ui.checkout.totals.CheckoutTotalsModel
import ua.com.garralor.valsarex.ui.checkout.totals.CheckoutTotalsModelFlow
import ua.com.garralor.valsarex.ui.checkout.payment.methods.CheckoutCashbackModelFlow
import ua.com.garralor.valsarex.ui.custom.NoticeModel
import ua.com.garralor.valsarex.ui.product.LiveProductRepo
import ua.com.garralor.valsarex.ui.product.toProductModelsFlow

class CheckoutViewModel(
    private val shared: CheckoutSharedViewModel,
    private val profileViewModel: CheckoutProfileViewModel,
    private val localize: Localize,
    private val checkoutRepo: CheckoutRepo,
    private val liveProductRepo: LiveProductRepo,
    private val cartService: CartService,
    private val cityRepo: CityRepo,
    private val shopRepo: ShopRepo,
    private val dodoRepo: DodoRepo?,
    mcLoyaltyProvider: McLoyaltyProvider,
    private val loyaltyProvider: LoyaltyProvider,
    private val productRepo: ProductRepo,
    internal val newCheckoutSplitViewModel: (split: BigCart.Split) -> CheckoutSplitViewModel,
) : BaseViewModel() {

    /**
     * The initial model holds both click handlers, and later updates only use copy, so the
     * handlers stay attached for the life of the flow.
     */
    val modelFlow: MutableStateFlow<CheckoutModel> = MutableStateFlow(
        CheckoutModel(
            onConfirmClick = CheckoutViewModelModelFlowClosure(this),
            onUserAgreementClick = CheckoutViewModelModelFlowClosure2(this),
        )
    )
    val loyaltyCardModelFlow: StateFlow<CheckoutLoyaltyCardModel?> = launchCheckoutLoyaltyCardModelFlow(
        coroutineScope,
        mcLoyaltyProvider,
        productRepo,
        cartService,
    )
    val couponModelFlow: StateFlow<CheckoutCouponModel> = launchCheckoutCouponModelFlow(
        coroutineScope,
        checkoutRepo,
        shared.totalsFlow.statify(CheckoutViewModelCouponModelFlowClosure()),
        shared.errorFlow,
    )
    val totalsModelFlow: StateFlow<CheckoutTotalsModel?> =
        CheckoutTotalsModelFlow(coroutineScope, shared.totalsFlow)
    /**
     * Additional products are fetched once, and a failed fetch becomes an empty list rather than
     * an error. Clicking a product emits a ToProduct navigation on itemsNavFlow, and the state
     * stays null until the first list is mapped.
     */
    val additionalProductModelsFlow =
        flow { emit(productRepo.getAdditionalProducts().getOr(emptyList())) }
            .toProductModelsFlow(
                EventOrigin(Screen.CHECKOUT),
                liveProductRepo,
                coroutineScope,
                CheckoutViewModelAdditionalProductModelsFlowClosure2(shared.errorFlow),
            ) { productId, _ ->
                shared.itemsNavFlow.tryEmit(CartSplitNav.ToProduct(productId))
            }
            .stateIn(null)
    /**
     * Holds null until the cashback flow produces its first model.
     */
    val cashbackFlow = CheckoutCashbackModelFlow(cartService, loyaltyProvider).stateIn(null)
    /**
     * Notices are started eagerly in the view model's scope, so callers await the same single
     * computation instead of triggering a new one.
     */
    val noticesDeferred: Deferred<List<NoticeModel>> = coroutineScope.async {
        CheckoutNoticeModels(localize, shopRepo)
    }
    /**
     * Keyed by split id, this map is the set of splits that onConfirmClick validates and expands,
     * and that getSplitViewModel looks up.
     */
    internal val splitViewModels =
        mutableMapOf<String, CheckoutSplitViewModel>()
    /**
     * transformLatest cancels the work for an older split list as soon as a newer one arrives, so
     * only the latest splits produce models.
     */
    val splitModelsFlow = shared.splitsFlow
        .transformLatest { splits -> CheckoutViewModelSpecialInlinedFlatMapLatestClosure(this@CheckoutViewModel).invoke(this, splits) }
        .stateIn(null)

    /**
     * Each step runs only while result is still Ok, so the first failure skips the remaining steps
     * and is reported once at the end. For example, if setPaymentMethods fails, order creation is
     * never called and that ApiError goes to errorFlow.
     */
    private suspend fun createOrders(
        profile: CheckoutProfile,
        city: City,
        paymentMethodValues: Map<String, PaymentMethodValue>
    ) {
        // Starting from Ok lets the no-dodoRepo path go straight to setPaymentMethods.
        var result: Result<*, ApiError> = Ok(Unit)
        // The local copy of the nullable property allows the smart cast inside the if.
        val dodoRepo = dodoRepo
        if (dodoRepo != null) {
            result = dodoRepo.fetchStoreSchedule()
            // getOr(null) turns a failed schedule fetch into null, so no restriction screen is
            // shown, but the failed result still blocks the later steps and is emitted as an
            // error.
            if (result.getOr(null)?.restricted == true) {
                shared.navFlow.tryEmit(CheckoutNav.ShowExpressStoreRestricted)
                return
            }
        }

        if (result.isOk) {
            result = checkoutRepo.setPaymentMethods(paymentMethodValues)
        }
        if (result.isOk) {
            result = checkoutRepo.createOrders(profile, city)

        }
        if (result.isOk) {
            // After createOrders succeeds, result holds its value, which is read here as the list
            // of created orders.
            shared.navFlow.tryEmit(
                CheckoutNav.ToOrders(dodoRepo != null, result.value as List<BasicOrder>)
            )
        }
        if (result.isErr) {
            shared.errorFlow.tryEmit(result.error as ApiError)
        }
    }

    /**
     * Without dodoRepo this uses the current city. With dodoRepo it wraps the store's city with id
     * -1 and returns null when the store or its city is missing, which makes confirmation fail.
     */
    private suspend fun getCity(): City? {
        val dodoRepo = dodoRepo
        return if (dodoRepo == null) {
            cityRepo.getCurrent()
        } else {
            dodoRepo.getStore()?.city?.let { City(-1, it) }
        }
    }

    /**
     * scrollerKey grows by one on every click, so each click yields a changed model even when the
     * other fields repeat. isValidationError is true while validating and is reset to false after
     * both success and failure.
     */
    internal fun onConfirmClick() {
        coroutineScope.launch {
            modelFlow.updateAndGet {
                it.copy(scrollerKey = it.scrollerKey + 1, isValidationError = true)
            }
            shared.triggerScroll()

            val profile = profileViewModel.validateAndGet()
            val city = getCity()

            // validated eagerly, so every split runs its validation even if an earlier one fails
            val paymentMethodValues = splitViewModels
                .map { (id, splitModel) -> splitModel.validateAndGet()?.let { id to it } }

            // all() is true on an empty list, so with no splits, orders are created with an empty
            // payment-method map.
            if (profile != null && city != null && paymentMethodValues.all { it != null }) {
                val paymentMethodValuesMap = paymentMethodValues.filterNotNull().toMap()
                createOrders(profile, city, paymentMethodValuesMap)
            } else {
                // On any validation failure every split is expanded, whichever part failed.
                splitViewModels.forEach { (_, splitModel) ->
                    splitModel.setCollapsed(collapsed = false)
                }
            }

            modelFlow.updateAndGet {
                it.copy(isValidationError = false)
            }
        }
    }

    internal fun onUserAgreementClick() {
        coroutineScope.launch {
            // The URL is resolved from a localized string resource inside the coroutine, and the
            // navigation is emitted only after it is resolved.
            val url = localize(R.string.common_user_agreement_url)
            shared.navFlow.tryEmit(CheckoutNav.ToUserAgreement(url))
        }
    }

    /**
     * Returns null for an id not present in splitViewModels.
     */
    fun getSplitViewModel(splitId: String) = splitViewModels[splitId]
}
