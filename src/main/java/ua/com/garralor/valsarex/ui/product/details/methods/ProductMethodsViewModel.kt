package ua.com.garralor.valsarex.ui.product.details.methods

import com.github.michaelbull.result.get
import com.github.michaelbull.result.getError
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope as scoped
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.common.util.coroutines.TriggerFlow
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.checkout.ShipmentType
import ua.com.garralor.valsarex.repo.city.City
import ua.com.garralor.valsarex.repo.city.CityRepo
import ua.com.garralor.valsarex.repo.products.ProductRepo
import ua.com.garralor.valsarex.ui.product.details.ProductViewModel

/**
 * Delivery and payment ways of the shown product for the user's city.
 */
class ProductMethodsViewModel(
    shared: ProductViewModel,
    internal val localize: Localize,
    internal val productRepo: ProductRepo,
    cityRepo: CityRepo,
) : BaseViewModel() {

    // Fired by the retry action of a failed load
    private val retryFlow = TriggerFlow()

    // The stores screen for (article, city id), opened from the store pickup row
    val storesNavFlow: ChannelFlow<Pair<String, Int>> = NavFlow()

    private val articleFlow: Flow<String?> = shared.productFlow.map { it?.article }.distinctUntilChanged()

    val shipmentMethodsFlow: StateFlow<ProductMethodsModel> =
        combine(retryFlow, articleFlow, cityRepo.myCityFlow) { _, article, city -> article to city }
            .transformLatest { (article, city) ->
                when {
                    article == null -> emit(ProductMethodsModel(loading = true))
                    city == null -> emit(
                        ProductMethodsModel(problem = ProductMethodsProblemModel(message = localize(R.string.mc_select_city)))
                    )
                    else -> {
                        val cityAction = ProductMethodsActionModel(city.name) {}
                        emit(ProductMethodsModel(city = cityAction, loading = true))
                        emit(getShipmentMethodsModel(article, city, cityAction))
                    }
                }
            }
            .stateIn(ProductMethodsModel(loading = true))

    // Card and cash are always offered
    internal val paymentMethods: List<ProductMethodModel> = listOf(
        ProductMethodModel(R.drawable.mc_payment_card, localize(R.string.mc_product_payment_card)),
        ProductMethodModel(R.drawable.mc_payment_cash_on_delivery, localize(R.string.mc_product_payment_cash)),
    )

    // Credit is added for products sold on credit
    val paymentMethodsFlow: StateFlow<List<ProductMethodModel>> = ProductMethodsViewModelSpecialInlinedMapClosure(
        shared.productFlow.map { it?.credit }.distinctUntilChanged(), this
    ).stateIn(emptyList())

    private suspend fun getShipmentMethodsModel(
        article: String,
        city: City,
        cityAction: ProductMethodsActionModel,
    ): ProductMethodsModel = scoped {
        // The store count is looked up while the methods load
        val storeCountDeferred = async(
            block = ProductMethodsViewModelShipmentMethodsFlowStoreCountDeferredClosure2x1(this@ProductMethodsViewModel, city, article)
        )
        val result = productRepo.fetchProductMethods(article, city.id)
        val methods = result.get()
        if (methods == null) {
            storeCountDeferred.cancel()
            ProductMethodsModel(
                city = cityAction,
                problem = ProductMethodsProblemModel(
                    failure = true,
                    message = result.getError()?.localizedMessage.orEmpty(),
                    action = ProductMethodsActionModel(
                        localize(R.string.mc_retry),
                        ProductMethodsViewModelShipmentMethodsFlowModelClosure2x3x1(retryFlow)
                    )
                )
            )
        } else {
            // The count is shown only when store pickup is offered; a failed count leaves it
            // unknown (null), which shows the price instead.
            val storeCount = if (methods.shipmentMethods.any { it.type == ShipmentType.Store }) {
                storeCountDeferred.await()
            } else {
                storeCountDeferred.cancel()
                null
            }
            ProductMethodsModel(
                city = cityAction,
                list = methods.shipmentMethods.map { method ->
                    method.toProductShipmentMethodModel(localize, storeCount) {
                        storesNavFlow.tryEmit(article to city.id)
                    }
                }
            )
        }
    }
}
