/*
 * Builds the payment, delivery and warranty option lists for a product details screen from the
 * shared product flow and the user's selected city. The trigger, the product's article, the city
 * and the product's availability are combined, and each change emits a city-bound state: city not
 * selected, loading, error with retry, data, or product not available. Delivery options merge that
 * state with a per-city store count, and warranties emit one fixed default entry combined with
 * availability.
 */
package ua.com.garralor.valsarex.ui.product.details.options

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.common.util.coroutines.TriggerFlow
import ua.com.garralor.common.util.coroutines.combine
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.checkout.DeliveryType
import ua.com.garralor.valsarex.repo.city.City
import ua.com.garralor.valsarex.repo.city.CityRepo
import ua.com.garralor.valsarex.repo.products.Product
import ua.com.garralor.valsarex.repo.products.ProductMethods
import ua.com.garralor.valsarex.repo.products.ProductRepo
import ua.com.garralor.valsarex.ui.product.details.ProductViewModel

class ProductOptionsViewModel(
    shared: ProductViewModel,
    private val localize: Localize,
    val productRepo: ProductRepo,
    cityRepo: CityRepo
) : BaseViewModel() {
    private val productFlow: Flow<Product> = shared.productFlow
    private val articleFlow: Flow<String?> = ProductOptionsViewModelSpecialInlinedMapClosure(productFlow)
    private val productAccessibleFlow: Flow<Boolean> =
        ProductOptionsViewModelSpecialInlinedMapClosure2(productFlow).distinctUntilChanged()

    /**
     * Firing this trigger re-runs the methods pipeline; the Error state receives its trigger
     * function as its retry action.
     */
    private val updateMethodsTriggerFlow = TriggerFlow()

    /**
     * transformLatest cancels a fetch that is still running when any input changes, so a result
     * for a previously selected city or article is never emitted.
     */
    private val methodsStateFlow: Flow<CityBoundState<ProductMethods>> = combine(
        updateMethodsTriggerFlow,
        articleFlow,
        cityRepo.myCityFlow,
        productAccessibleFlow
    ).transformLatest { (_, article, city, accessible) ->
        if (article != null && accessible) {
            // Without a selected city no fetch is made, and the user is asked to pick one instead.
            if (city == null) {
                emit(CityBoundState.CityNotSelected<ProductMethods>(localize(R.string.mc_select_city)))
            } else {
                // Loading carries the city name before the suspending fetch, so the city being
                // queried is known while waiting.
                emit(CityBoundState.Loading<ProductMethods>(city.name))
                emit(getMethodsState(productRepo, article, city))
            }
        } else {
            emit(CityBoundState.ProductNotAvailable<ProductMethods>())
        }
    }.onStart {
        // Gives subscribers a Loading value with an empty city name before combine produces its
        // first emission.
        emit(CityBoundState.Loading(""))
    }.shareIn()

    val paymentsFlow: Flow<List<PaymentModel>> =
        ProductOptionsViewModelSpecialInlinedMapClosure3(productFlow, this)

    private val storeCountFlow: Flow<Int?> = combine(
        ProductOptionsViewModelSpecialInlinedMapClosure4(cityRepo.myCityFlow),
        articleFlow
    ).transformLatest(ProductOptionsViewModelSpecialInlinedFlatMapLatestClosure(this))
        .distinctUntilChanged()
        .shareIn()

    /**
     * Only Data states are converted, mapping deliveries and the store count into option models;
     * null data gives an empty list.
     */
    val deliveriesFlow: Flow<CityBoundState<List<OptionModel>>> = combine(methodsStateFlow, storeCountFlow) { state, storeCount ->
        if (state is CityBoundState.Data) {
            CityBoundState.Data(
                state.article,
                state.city,
                state.data?.deliveries.orEmpty().toOptionModels(
                    localize,
                    storeCount
                ) {}
            )
        } else {
            // The cast is unchecked because generic type arguments are erased at runtime.
            state as CityBoundState<List<OptionModel>>
        }
    }.shareIn()

    val warrantiesFlow: Flow<List<WarrantyModel>> = flow {
        val warranty = WarrantyModel(
            R.drawable.ic_exchange_warranty_option,
            localize(R.string.valsarex_warranty_default_title),
            localize(R.string.valsarex_warranty_default_description)
        )
        emit(listOf(warranty))
    }.combine(productAccessibleFlow, ProductOptionsViewModelWarrantiesFlowClosure2()).stateIn(emptyList())

    /**
     * Fetches the methods for article s in the given city: a failed result becomes an Error with a
     * retry, and a successful one becomes Data.
     */
    private suspend fun getMethodsState(
        repo: ProductRepo,
        s: String,
        city: City
    ): CityBoundState<ProductMethods> {
        val methodsResult = repo.fetchProductMethods(s, city.id)

        return when {
            !methodsResult.isOk -> {
                val error: ApiError = methodsResult.error

                CityBoundState.Error(city.name, updateMethodsTriggerFlow::trigger)
            }
            else -> {
                val methods = methodsResult.value

                val hasStoreDeliveries = methods.deliveries.any { it.type == DeliveryType.Store}

                // Stores are refreshed for this city and article only when at least one delivery
                // has the Store type.
                if (hasStoreDeliveries) {
                    productRepo.updateStores(city.id, s)
                }

                CityBoundState.Data(
                    s,
                    city.name,
                    methods
                )
            }
        }
    }

}
