/*
 * Drives the shipment step of checkout for one split. It merges the shipment-method, comment,
 * shipping-rate, Dodo and picker-field sub-models into one CheckoutShipmentModel stream, and sends
 * the chosen shipment to CheckoutRepo. Each non-null value from shipmentMethodValueFlow triggers
 * setShipment once a profile is present, and validateAndGet runs the same path on demand.
 * setShipment builds a CheckoutShipment from the profile, the method value and the current picker
 * and comment state. It reuses the last request if that request succeeded for an equal shipment,
 * and its running state feeds the loading flag used by the shipping rate.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment

import ua.com.garralor.valsarex.ui.checkout.comment.CheckoutCommentModel
import ua.com.garralor.valsarex.ui.checkout.comment.CheckoutCommentModelFlow
import com.github.michaelbull.result.isOk
import com.github.michaelbull.result.error
import com.github.michaelbull.result.isErr
import com.github.michaelbull.result.value
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.andThen
import com.github.michaelbull.result.get
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import ua.tortevio.core.coroutines.statify
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.checkout.CheckoutProfile
import ua.com.garralor.valsarex.repo.checkout.CheckoutRepo
import ua.com.garralor.valsarex.repo.checkout.CheckoutShipment
import ua.com.garralor.valsarex.repo.checkout.ShipmentMethodValue
import ua.com.garralor.valsarex.repo.checkout.ShipmentType
import ua.com.garralor.valsarex.repo.city.City
import ua.com.garralor.valsarex.repo.dodo.DodoRepo
import ua.com.garralor.valsarex.service.cart.CartService
import ua.com.garralor.valsarex.ui.checkout.profile.CheckoutProfileViewModel
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutSharedViewModel
import ua.com.garralor.valsarex.ui.checkout.shipment.methods.CheckoutShipmentMethodsViewModel
import ua.com.garralor.valsarex.ui.checkout.shipment.pickerfields.CheckoutPickerFieldsModel
import ua.com.garralor.valsarex.ui.checkout.shipment.pickerfields.CheckoutPickerFieldsModelFlow
import ua.com.garralor.valsarex.ui.checkout.shipment.shippingrate.CheckoutShippingRateModel
import ua.com.garralor.valsarex.ui.checkout.shipment.shippingrate.toShippingRateModel

class CheckoutShipmentViewModel(
    private val splitId: String,
    private val localize: Localize,
    private val profileViewModel: CheckoutProfileViewModel,
    private val shipmentMethodsViewModel: CheckoutShipmentMethodsViewModel,
    shipmentMethodValueFlow: StateFlow<ShipmentMethodValue?>,
    private val shared: CheckoutSharedViewModel,
    cartService: CartService,
    private val checkoutRepo: CheckoutRepo,
    private val dodoRepo: DodoRepo?
) : BaseViewModel() {

    /**
     * True when a DodoRepo was supplied. It is re-read on each access and passed as a flag to the
     * comment and picker-field flows.
     */
    private val dodo get() = dodoRepo != null

    private val commentModelFlow = CheckoutCommentModelFlow(dodo)

    private val pickerFieldsModelFlow: StateFlow<CheckoutPickerFieldsModel?> = CheckoutPickerFieldsModelFlow(
        coroutineScope,
        localize,
        dodo,
        shared.cart.dodo?.packing
    )

    private val dodoModelFlow = CheckoutDodoShipmentModelFlow(
       coroutineScope,
       localize,
       dodoRepo,
       shipmentMethodValueFlow,
       shared
    )

    /**
     * True only while a repo request started by setShipment is running. It is combined with the
     * cart's fetching flag into loadingFlow.
     */
    private val settingShipmentFlow = MutableStateFlow(false)

    /**
     * Holds the last shipment sent and its pending or finished request, so setShipment can skip an
     * identical repeat.
     */
    private var setShipmentPair: Pair<CheckoutShipment, Deferred<Result<Unit, ApiError>>>? = null

    init {
        // Each method value waits here for the first non-null profile, so a value chosen before
        // the profile loads is sent once it arrives.
        launchIn(shipmentMethodValueFlow.filterNotNull().onEach {
            val profile = profileViewModel.profileFlow.filterNotNull().first()
            setShipment(profile, it)
        })
    }

    private val loadingFlow: Flow<Boolean> = combine(
        settingShipmentFlow,
        cartService.big.fetchingFlow,
        CheckoutShipmentViewModelLoadingFlowClosure()
    )

    // A shipping rate is shown only for the Dodo courier once the cart has a rate.
    private val shippingRateFlow: Flow<CheckoutShippingRateModel?> = combine(
        loadingFlow,
        shared.totalsFlow,
        shared.cartFlow.statify(CheckoutShipmentViewModelShippingRateFlowClosure()),
        shipmentMethodValueFlow
    ) { loading, totals, rate, value ->
        if (value?.type is ShipmentType.DodoCourier && rate != null) {
            rate.toShippingRateModel(localize, loading, totals.shipping, totals.products)
        } else {
            null
        }
    }

    /**
     * combine emits only after all five sources have produced a value, so the model stays null
     * until then.
     */
    val modelFlow: StateFlow<CheckoutShipmentModel?> = combine(
        shipmentMethodsViewModel.modelFlow,
        commentModelFlow,
        shippingRateFlow,
        dodoModelFlow,
        pickerFieldsModelFlow
    ) { shipment, comment, shippingRate, dodo, pickerFields ->
        CheckoutShipmentModel(
            shipment,
            comment,
            shippingRate,
            dodo,
            pickerFields
        )
    }.stateIn(null)

    fun setCity(city: City) {
        shipmentMethodsViewModel.setCity(city)
    }

    fun setShipmentMethodValue(value: ShipmentMethodValue) {
        shipmentMethodsViewModel.setShipmentMethodValue(value)
    }

    /**
     * Returns null if validation fails, if no profile is loaded yet, or if the repo request fails,
     * because get() yields null for an Err. Unlike init, it reads the profile without waiting for
     * one.
     */
    suspend fun validateAndGet(): CheckoutShipment? {
        val method = shipmentMethodsViewModel
            .validate()
            ?: return null
        val profile = profileViewModel.profileFlow.value ?: return null
        return setShipment(profile, method).get()
    }

    private suspend fun setShipment(
        profile: CheckoutProfile,
        value: ShipmentMethodValue
    ): Result<CheckoutShipment, ApiError> {
        val pickerFieldsModel = pickerFieldsModelFlow.value
        val selectedCourier = pickerFieldsModel?.actions?.selected
        // Empty when there is no picker model yet, so no packing suffix is added.
        val packing = pickerFieldsModel?.joinPackingToString() ?: ""
        // The last argument is the comment followed by the packing wrapped in slashes. For
        // example, comment "Call me" with packing "box" gives "Call me/box/", and with no packing
        // it gives just "Call me".
        val shipment = CheckoutShipment(
            profile,
            value.toCheckoutShipmentValue(),
            selectedCourier,
            dodoModelFlow.value?.courrierComment?.value?.text,
            "${commentModelFlow.value.value}${if (packing.isNotEmpty()) "/$packing/" else packing}"
        )
        // Reuse the previous request when it was for the same shipment and succeeded.
        setShipmentPair?.let { (cachedShipment, deferred) ->
            if (deferred.await().isOk && shipment == cachedShipment) {
                return Ok(shipment)
            }
        }
        // The previous request is awaited before the comparison, so a new call waits for any
        // running one to finish. A failed earlier request, or one for a different shipment, falls
        // through to this new request.
        val deferred = coroutineScope.async {
            // The flag is set inside the async block so it spans only the repo call. The finally
            // block clears it on success, failure or cancellation.
            settingShipmentFlow.value = true
            try {
                val result = checkoutRepo.setShipment(splitId, shipment)
                // Errors are also pushed to the shared error flow. tryEmit does not suspend, so
                // the result is returned either way.
                if (result.isErr) shared.errorFlow.tryEmit(result.error)
                return@async result
            } finally {
                settingShipmentFlow.value = false
            }
        }
        // Stored before awaiting so that an overlapping call finds this request and awaits it
        // instead of starting another.
        setShipmentPair = shipment to deferred
        // On success the result is mapped to the shipment that was built, and an ApiError passes
        // through unchanged.
        return deferred.await().andThen { Ok(shipment) }
    }
}
