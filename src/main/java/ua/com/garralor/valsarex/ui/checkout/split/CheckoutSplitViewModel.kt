/*
 * Builds the checkout section for one cart split, identified by splitId, and publishes it as a
 * single model flow. It creates a shipment view model and a payment-methods view model and hands
 * both the same shipment and payment value flows, so each child reads the other's current choice.
 * The split's header and items are derived from the shared checkout state plus a local collapsed
 * flag, then merged with the two children's models. The setters forward to the matching child, and
 * validation asks both children before returning a payment value.
 */
package ua.com.garralor.valsarex.ui.checkout.split

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.util.coroutines.stateInEagerly
import ua.com.garralor.valsarex.analytic.ModuleAnalytics
import ua.com.garralor.valsarex.repo.address.AddressRepo
import ua.com.garralor.valsarex.repo.checkout.CheckoutRepo
import ua.com.garralor.valsarex.repo.checkout.PaymentMethod
import ua.com.garralor.valsarex.repo.checkout.PaymentMethodValue
import ua.com.garralor.valsarex.repo.checkout.ShipmentMethodValue
import ua.com.garralor.valsarex.repo.city.City
import ua.com.garralor.valsarex.repo.city.CityRepo
import ua.com.garralor.valsarex.repo.dodo.DodoRepo
import ua.com.garralor.valsarex.service.cart.CartService
import ua.com.garralor.valsarex.ui.cart.split.CartSplitViewModel
import ua.com.garralor.valsarex.ui.cart.split.CartSplitHeaderModel
import ua.com.garralor.valsarex.ui.cart.split.CartSplitHeaderSubtitle
import ua.com.garralor.valsarex.ui.checkout.payment.methods.CheckoutPaymentMethodsViewModel
import ua.com.garralor.valsarex.ui.checkout.profile.CheckoutProfileViewModel
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutSharedViewModel
import ua.com.garralor.valsarex.ui.checkout.shipment.CheckoutShipmentViewModel
import ua.com.garralor.valsarex.ui.checkout.shipment.methods.CheckoutShipmentMethodsViewModel

class CheckoutSplitViewModel(
        val splitId: String,
        paymentMethods: List<PaymentMethod>,
        private val shared: CheckoutSharedViewModel,
        private val profileViewModel: CheckoutProfileViewModel,
        private val cartSplitViewModel: CartSplitViewModel,
        private val localize: Localize,
        private val checkoutRepo: CheckoutRepo,
        private val cartService: CartService,
        private val cityRepo: CityRepo,
        private val addressRepo: AddressRepo,
        private val dodoRepo: DodoRepo?,
        private val authProvider: AuthProvider,
        private val analytics: ModuleAnalytics
) {
    /**
     * Each starts as null; the same instances go to both child view models, so a value written by
     * either child is seen by the other.
     */
    private val shipmentMethodValueFlow = MutableStateFlow<ShipmentMethodValue?>(null)
    private val paymentMethodValueFlow = MutableStateFlow<PaymentMethodValue?>(null)

    /**
     * The nested shipment-methods view model gets both value flows, while the outer shipment view
     * model gets only the shipment one.
     */
    private val shipmentViewModel = CheckoutShipmentViewModel(
            splitId,
            localize,
            profileViewModel,
            CheckoutShipmentMethodsViewModel(
                splitId,
                shared,
                localize,
                authProvider,
                cityRepo,
                addressRepo,
                checkoutRepo,
                dodoRepo,
                analytics,
                paymentMethodValueFlow,
                shipmentMethodValueFlow
            ),
            shipmentMethodValueFlow,
            shared,
            cartService,
            checkoutRepo,
            dodoRepo
    )

    private val paymentMethodsViewModel = CheckoutPaymentMethodsViewModel(
            splitId,
            paymentMethods,
            paymentMethodValueFlow,
            shipmentMethodValueFlow,
            shared,
            localize,
            analytics
    )

    /**
     * Starts expanded (false); it changes through the header's toggle callback or setCollapsed.
     */
    private val collapsedFlow = MutableStateFlow(false)

    /**
     * The model rebuilds whenever any source emits, but only after each has emitted once. Null
     * splits are skipped by filterNotNull, and the state flow holds null until the first full
     * model exists.
     */
    private val modelFlow = combine(
        combine(
            shared.getSplitIndexFlow(splitId),
            shared.getSplitFlow(splitId).filterNotNull(),
            collapsedFlow
        ) { splitIndex, split, collapsed ->
            val dodo = shared.cart.dodo

            // The cart's dodo is read when the lambda runs, not observed, so a change to it
            // appears only after one of the three inner flows emits.
            val subtitle = CartSplitHeaderSubtitle(localize, split, dodo?.weight)

            // The inner model carries only the header and items; the outer combine keeps those two
            // components and fills in payment and shipment from the children.
            CheckoutSplitModel(
                CartSplitHeaderModel(
                    collapsed,
                    this::onCollapsedToggle,
                    localize,
                    splitIndex,
                    subtitle
                ),
                cartSplitViewModel.toCartItemModelFlows(
                    split.items,
                    dodo != null
                )
            )
        },
        paymentMethodsViewModel.modelFlow,
        shipmentViewModel.modelFlow
    ) { (header, items, _, _), paymentMethods, shipment ->
        CheckoutSplitModel(
            header,
            items,
            paymentMethods,
            shipment
        )
    }.stateInEagerly(shared.coroutineScope, null)

    /**
     * Passed to the header as this::onCollapsedToggle; update flips the flag atomically, so two
     * quick toggles end where they started.
     */
    internal fun onCollapsedToggle() {
        collapsedFlow.update { !it }
    }

    fun getModelFlow() = modelFlow

    fun setCity(city: City) {
        shipmentViewModel.setCity(city)
    }

    fun setCollapsed(collapsed: Boolean) {
        collapsedFlow.value = collapsed
    }

    fun setPaymentMethodValue(value: PaymentMethodValue) = paymentMethodsViewModel.setPaymentMethodValue(value)

    fun setShipmentMethodValue(value: ShipmentMethodValue) = shipmentViewModel.setShipmentMethodValue(value)

    // Both parts are validated; the payment value is returned only when the shipment is valid.
    suspend fun validateAndGet(): PaymentMethodValue? {
        val shipment = shipmentViewModel.validateAndGet()
        // Payment is validated even when shipment validation has already returned null, so both
        // children always run, shipment first.
        val payment = paymentMethodsViewModel.validateAndGet()

        // With a valid payment but an invalid shipment, payment is non-null and shipment is null,
        // and the result is null.
        return if (shipment == null) null else payment
    }
}
