/*
 * Builds the delivery step of checkout. Cart item states, the current city and a refresh trigger
 * feed a loading stage, whose result is then joined with the payment method and the selected
 * delivery to produce modelFlow. The user's choice lives in the injected deliveryMethodValueFlow.
 * A click either emits a navigation target on shared.navFlow or, when a DodoRepo is supplied,
 * fills the value directly from the default address or the store. Collectors started in init clear
 * that choice when the city changes or when its type stops being offered, and validateAndGet
 * converts it to a CheckoutDelivery or raises a tooltip. Every collector is launched in the
 * supplied coroutineScope.
 */
package ua.com.garralor.valsarex.ui.checkout.deliveries

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.util.coroutines.TriggerFlow
import ua.com.garralor.common.util.coroutines.combine
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.ModuleAnalytics
import ua.com.garralor.valsarex.repo.CheckoutDelivery
import ua.com.garralor.valsarex.repo.address.AddressRepo
import ua.com.garralor.valsarex.repo.checkout.Address
import ua.com.garralor.valsarex.repo.checkout.CheckoutRepo
import ua.com.garralor.valsarex.repo.checkout.DeliveryMethod
import ua.com.garralor.valsarex.repo.checkout.DeliveryMethodValue
import ua.com.garralor.valsarex.repo.checkout.DeliveryType
import ua.com.garralor.valsarex.repo.checkout.PaymentMethodValue
import ua.com.garralor.valsarex.repo.city.City
import ua.com.garralor.valsarex.repo.city.CityRepo
import ua.com.garralor.valsarex.repo.dodo.DodoRepo
import ua.com.garralor.valsarex.repo.shop.ShopRepo
import ua.com.garralor.valsarex.service.cart.CartService
import ua.com.garralor.valsarex.ui.checkout.model.CheckoutNav
import ua.com.garralor.valsarex.ui.checkout.CheckoutSharedViewModel
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutMethodsModel
import ua.com.garralor.valsarex.ui.checkout.shared.ErrorTooltipModel

class CheckoutDeliveriesViewModel(
    private val coroutineScope: CoroutineScope,
    private val shared: CheckoutSharedViewModel,
    private val settingShipmentFlow: Flow<Boolean>,
    private val deliveryMethodValueFlow: MutableStateFlow<DeliveryMethodValue?>,
    paymentMethodValueFlow: Flow<PaymentMethodValue>,
    private val localize: Localize,
    cityRepo: CityRepo,
    cartService: CartService,
    private val checkoutRepo: CheckoutRepo,
    private val shopRepo: ShopRepo,
    private val addressRepo: AddressRepo,
    private val dodoRepo: DodoRepo?,
    private val authProvider: AuthProvider,
    private val analytics: ModuleAnalytics,
) {

    /**
     * Null means no tooltip. validateAndGet sets it, and both setDelivery and the tooltip's own
     * dismiss callback reset it to null.
     */
    val tooltipFlow = MutableStateFlow<ErrorTooltipModel?>(null)
    val weightFlow: Flow<String> = CheckoutDeliveriesViewModelSpecialInlinedMapClosure(cartService.cartFlow)
    /**
     * One of the inputs combined ahead of transformLatest in modelFlow, so each emission reruns
     * the loading stage.
     */
    private val refreshFlow = TriggerFlow()

    /**
     * Emits a rate model only when prices are present, they carry a shippingRate and the selected
     * value's type is DeliveryType.Dodo. If a Store value is selected, takeIf yields null, so the
     * flow emits null even though a rate exists.
     */
    val shippingRateFlow = combine(
        combine(settingShipmentFlow, cartService.fetchingFlow, CheckoutDeliveriesViewModelShippingRateFlowClosure()),
        deliveryMethodValueFlow,
        shared.pricesFlow,
    ) { requesting, value, prices ->
        val shippingRate = prices?.shippingRate?.takeIf { value?.type is DeliveryType.Dodo }
        if (prices != null && shippingRate != null) {
            shippingRate.toShippingRateModel(
                localize, requesting, prices.shippingTotal, prices.productsTotal
            )
        } else null
    }

    /**
     * With Dodo active, the city is pinned to City.kyiv and never changes. Otherwise it follows
     * the repo and stays null until the repo emits.
     */
    val cityFlow: StateFlow<City?> = if (shopRepo.isDodoActive) {
        MutableStateFlow(City.kyiv)
    } else {
        cityRepo.myCityFlow.stateIn(coroutineScope, SharingStarted.Eagerly, null)
    }
    /**
     * True whenever a DodoRepo was supplied. It switches click handling to setDodoDelivery and is
     * passed negated when each list row is rendered.
     */
    val dodo: Boolean
        get() = dodoRepo != null
    val dodoFlow: Flow<DodoDeliveryModel?> = dodoRepo?.let { CheckoutDodoModelFlow(it) }
        ?: flowOf(null)

    /**
     * transformLatest cancels an unfinished load whenever item states, city or refresh change, so
     * only the newest inputs produce a list. The initial value is an empty CheckoutMethodsModel.
     */
    val modelFlow: StateFlow<CheckoutMethodsModel<CheckoutDeliveryMethodModel>> =
        CheckoutDeliveriesViewModelSpecialInlinedMapClosure2(cartService.itemStatesFlow)
            .distinctUntilChanged().combine(cityFlow, refreshFlow)
            .transformLatest(CheckoutDeliveriesViewModelModelFlowClosure2(this))
            .combine(paymentMethodValueFlow, CheckoutDeliveriesViewModelModelFlowClosure3())
            .combine(deliveryMethodValueFlow) { model, value ->
                if (value == null && dodo) model.list.singleOrNull()?.also {
                    setDodoDelivery(it.type)
                }
                // Each row's click lambda captures the value seen at render time, which
                // onDeliveryMethodClick uses to prefill a guest address.
                CheckoutMethodsModel(
                    model.city,
                    model.loading,
                    model.list.map { m ->
                        m.toCheckoutDeliveryMethodValueModel(
                            localize, !dodo, value,
                        ) { onDeliveryMethodClick(m, value) }
                    },
                    model.problem,
                )
            }.stateIn(coroutineScope, SharingStarted.Eagerly, CheckoutMethodsModel())

    init {
        // A city change drops the selected delivery
        CheckoutDeliveriesViewModelSpecialInlinedMapClosure3(cityFlow).distinctUntilChanged()
            .onEach { deliveryMethodValueFlow.value = null }
            .launchIn(coroutineScope)
        // The selected delivery is dropped once its type is no longer offered
        CheckoutDeliveriesViewModelSpecialInlinedFilterClosure(
            CheckoutDeliveriesViewModelSpecialInlinedMapNotNullClosure(modelFlow)
        ).distinctUntilChanged().onEach { list ->
            if (list.none { it == deliveryMethodValueFlow.value?.type }) {
                // The list holds offered types. For example, a selected Courrier value is cleared
                // once the list becomes just Store.
                deliveryMethodValueFlow.value = null
            }
        }.launchIn(coroutineScope)
    }

    /**
     * Starts with both fields null. Two collectors then fill it: one driven by the active slot,
     * the other by changes in the selected value.
     */
    private fun CheckoutDodoModelFlow(dodoRepo: DodoRepo): StateFlow<DodoDeliveryModel> = MutableStateFlow(
        DodoDeliveryModel(null, null)
    ).also { result ->
        CheckoutDeliveriesViewModelCheckoutDodoModelFlowInlinedMapClosure(dodoRepo.activeSlotFlow, result, this)
            .launchIn(coroutineScope)
        CheckoutDeliveriesViewModelCheckoutDodoModelFlowInlinedMapClosure3(
            CheckoutDeliveriesViewModelCheckoutDodoModelFlowInlinedMapClosure2(deliveryMethodValueFlow)
                .distinctUntilChanged(),
            result,
        ).onEach(CheckoutDeliveriesViewModelCheckoutDodoModelFlowClosure4(result)).launchIn(coroutineScope)
    }

    /**
     * Logs the shipment type for every click, whether or not navigation happens.
     */
    private fun onDeliveryMethodClick(
        method: DeliveryMethod, value: DeliveryMethodValue?
    ) {
        val type = method.type
        if (dodo) setDodoDelivery(type)
        else {
            // Unknown maps to null, so nothing is emitted for it.
            when (type) {
                is DeliveryType.Store -> CheckoutNav.ToSelectStore
                is DeliveryType.NovaPoshtaPostMachine -> CheckoutNav.ToSelectPostMachine
                is DeliveryType.Post -> CheckoutNav.ToSelectPost(type)
                is DeliveryType.Courrier -> {
                    // Guests go straight to adding an address, prefilled only when the current
                    // value is an Address of the same type.
                    if (authProvider.isAuthorized()) CheckoutNav.ToSelectAddress(type)
                    else CheckoutNav.ToAddAddress(
                        type, (value as? Address)?.takeIf { it.type == type }
                    )
                }

                is DeliveryType.Unknown -> null
            }?.also { shared.navFlow.tryEmit(it) }
        }
        shared.doOnCartId { cartId -> analytics.logSetShipment(cartId, type.id) }
    }

    /**
     * The write happens inside a launched coroutine, after the suspend lookups.
     * deliveryMethodValueFlow therefore changes after this function returns.
     */
    private fun setDodoDelivery(type: DeliveryType) {
        coroutineScope.launch {
            // A default address is kept only if its type is compatible, and it is copied with the
            // clicked type. Post, post-machine, courier and unknown types set null, clearing the
            // selection.
            deliveryMethodValueFlow.value = when (type) {
                is DeliveryType.Dodo -> addressRepo.getDefaultAddress()?.takeIf {
                    type.isCompatible(it.type)
                }?.copy(type = type)

                is DeliveryType.Store -> dodoRepo?.getStore()?.toStore()
                is DeliveryType.NovaPoshtaPostMachine -> null
                is DeliveryType.Post -> null
                is DeliveryType.Courrier -> null
                is DeliveryType.Unknown -> null
            }
        }
    }

    /**
     * Clearing the tooltip first means a fresh choice hides a stale "not selected" error.
     */
    fun setDelivery(value: DeliveryMethodValue) {
        tooltipFlow.value = null
        deliveryMethodValueFlow.value = value
    }

    /**
     * Both a missing selection and a null from toCheckoutDelivery fall through to the tooltip
     * branch and return null. Success clears any tooltip that is showing.
     */
    suspend fun validateAndGet(): CheckoutDelivery? {
        return deliveryMethodValueFlow.value
            ?.toCheckoutDelivery(cityFlow.value)
            ?.also { tooltipFlow.value = null } ?: run {
            tooltipFlow.value = ErrorTooltipModel(
                localize(R.string.mc_checkout_delivery_not_selected_error),
            ) { tooltipFlow.value = null }
            null
        }
    }
}
