package ua.com.garralor.valsarex.ui.checkout.shipment.methods

import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.ModuleAnalytics
import ua.com.garralor.valsarex.repo.address.AddressRepo
import ua.com.garralor.valsarex.repo.checkout.Address
import ua.com.garralor.valsarex.repo.checkout.CheckoutRepo
import ua.com.garralor.valsarex.repo.checkout.PaymentMethodValue
import ua.com.garralor.valsarex.repo.checkout.ShipmentMethod
import ua.com.garralor.valsarex.repo.checkout.ShipmentMethodValue
import ua.com.garralor.valsarex.repo.checkout.ShipmentType
import ua.com.garralor.valsarex.repo.city.City
import ua.com.garralor.valsarex.repo.city.CityRepo
import ua.com.garralor.valsarex.repo.dodo.DodoRepo
import ua.com.garralor.valsarex.ui.checkout.model.CheckoutNav
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutActionModel
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutMethodsModel
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutMethodsProblemModel
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutSharedViewModel
import ua.com.garralor.valsarex.ui.checkout.shared.ErrorTooltipModel

/**
 * The shipment methods of one split of the cart, for the city the user picks: loaded per city,
 * only those the chosen payment method allows, each leading to where its value is picked (a
 * service point, an address). A dodo shop has a fixed city and sets the value itself (the default
 * address for the courier, the dodo store for pickup).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class CheckoutShipmentMethodsViewModel(
    private val splitId: String,
    private val shared: CheckoutSharedViewModel,
    private val localize: Localize,
    private val authProvider: AuthProvider,
    cityRepo: CityRepo,
    internal val addressRepo: AddressRepo,
    private val checkoutRepo: CheckoutRepo,
    internal val dodoRepo: DodoRepo?,
    private val analytics: ModuleAnalytics,
    paymentMethodValueFlow: StateFlow<PaymentMethodValue?>,
    private val shipmentMethodValueFlow: MutableStateFlow<ShipmentMethodValue?>,
) {
    private val scope get() = shared.coroutineScope

    private val dodo get() = dodoRepo != null

    private val cityFlow = MutableStateFlow<City?>(null)

    private val refreshFlow = MutableStateFlow(0)

    private val tooltipFlow = MutableStateFlow<ErrorTooltipModel?>(null)

    init {
        scope.launch { if (cityFlow.value == null) cityFlow.value = if (dodo) City.Kyiv else cityRepo.getCurrent() }
    }

    private val methodsFlow = combine(cityFlow, refreshFlow) { city, _ -> city }
        .flatMapLatest { city -> if (city == null) flowOf(null) else loadMethods(city) }

    val modelFlow: StateFlow<CheckoutMethodsModel<CheckoutShipmentMethodModel>> = combine(
        methodsFlow,
        paymentMethodValueFlow,
        shipmentMethodValueFlow,
        tooltipFlow,
    ) { model, payment, value, tooltip ->
        val methods = (model ?: noCityModel()).let { m ->
            m.copy(list = m.list.filter { it.type !in payment?.method?.restrictedShipmentTypes.orEmpty() })
        }
        if (value == null && dodo) methods.list.singleOrNull()?.let { setDodoShipmentValue(it.type) }
        CheckoutMethodsModel(
            city = methods.city,
            loading = methods.loading,
            list = methods.list.map { method ->
                method.toCheckoutShipmentMethodValueModel(localize, enabled = true, changeable = !dodo, value) {
                    onShipmentMethodClick(method, value)
                }
            },
            problem = methods.problem,
            tooltip = tooltip,
        )
    }.stateIn(scope, SharingStarted.Eagerly, CheckoutMethodsModel())

    private fun noCityModel(): CheckoutMethodsModel<ShipmentMethod> {
        val selectCity = CheckoutActionModel(localize(R.string.mc_select_city), ::navToSelectCity)
        return CheckoutMethodsModel(
            selectCity,
            problem = CheckoutMethodsProblemModel(
                false,
                message = localize(R.string.valsarex_checkout_delivery_city_not_selected_message),
                action = selectCity,
            ),
        )
    }

    private fun loadMethods(city: City) = flow<CheckoutMethodsModel<ShipmentMethod>> {
        val action = if (!dodo) CheckoutActionModel(city.name, ::navToSelectCity) else null
        checkoutRepo.getShipmentMethods(splitId, city.id)
            .onSuccess { list ->
                val problem = if (list.isEmpty()) CheckoutMethodsProblemModel(
                    false,
                    message = localize(R.string.valsarex_checkout_delivery_empty_message),
                    action = CheckoutActionModel(localize(R.string.valsarex_change_city), ::navToSelectCity),
                ) else null
                emit(CheckoutMethodsModel(action, list = list, problem = problem))
            }
            .onFailure {
                emit(CheckoutMethodsModel(action, problem = CheckoutMethodsProblemModel(
                    true,
                    title = localize(R.string.valsarex_checkout_delivery_error_title),
                    message = localize(R.string.valsarex_checkout_delivery_error_message),
                    action = CheckoutActionModel(localize(ua.com.garralor.common.R.string.cu_error_retry)) { refreshFlow.value++ },
                )))
            }
    }.onStart { emit(CheckoutMethodsModel(if (!dodo) CheckoutActionModel(city.name, ::navToSelectCity) else null, loading = true)) }

    internal fun navToSelectCity() {
        shared.navFlow.tryEmit(CheckoutNav.ToSelectCity(splitId))
    }

    private fun onShipmentMethodClick(method: ShipmentMethod, value: ShipmentMethodValue?) {
        val type = method.type
        if (dodo) setDodoShipmentValue(type)
        else when (type) {
            is ShipmentType.ServicePoint -> cityFlow.value?.let { city ->
                CheckoutNav.ToSelectServicePoint(splitId, shared.cart.id, city, type)
            }
            is ShipmentType.Home ->
                if (authProvider.isAuthorized()) CheckoutNav.ToSelectAddress(splitId, type)
                else CheckoutNav.ToAddAddress(splitId, type, (value as? Address)?.takeIf { it.type == type })
        }?.let { shared.navFlow.tryEmit(it) }
        analytics.logSetShipmentMethod(shared.cart.id, splitId, type)
    }

    private fun setDodoShipmentValue(type: ShipmentType) {
        scope.launch { CheckoutShipmentMethodsViewModelSetDodoShipmentValueClosure(type, this@CheckoutShipmentMethodsViewModel).invoke(this) }
    }

    fun setCity(city: City) {
        if (city == cityFlow.value) return
        cityFlow.value = city
        shipmentMethodValueFlow.value = null
    }

    fun setShipmentMethodValue(value: ShipmentMethodValue) {
        tooltipFlow.value = null
        shipmentMethodValueFlow.value = value
    }

    /** The chosen value, or null with the "not selected" tooltip shown until it is hidden. */
    fun validate(): ShipmentMethodValue? {
        val value = shipmentMethodValueFlow.value
        tooltipFlow.value = if (value != null) null else ErrorTooltipModel(
            text = localize(R.string.mc_checkout_delivery_not_selected_error),
            onHided = { tooltipFlow.value = null },
        )
        return value
    }
}
