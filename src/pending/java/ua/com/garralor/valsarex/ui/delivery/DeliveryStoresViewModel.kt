/*
 * Builds the delivery-stores screen state by combining a retry trigger, the current city id and
 * the article into one flow. Each new combination cancels any load still running, then either
 * signals missing parameters or emits a loading state, fetches stores and emits data or failure.
 * Errors and missing-parameter signals also go out as one-shot events. After a load the trigger is
 * cleared, and retry sets it again to start the next load.
 */
package ua.com.garralor.valsarex.ui.delivery

import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.onSuccess

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.sdk.toMessage
import ua.com.garralor.common.util.SingleLiveEvent
import ua.com.garralor.common.util.coroutines.combine
import ua.com.garralor.valsarex.repo.city.CityRepo
import ua.com.garralor.valsarex.repo.products.ProductRepo
import ua.com.garralor.valsarex.ui.delivery.DeliveryStoresUiState.Data
import ua.com.garralor.valsarex.ui.delivery.DeliveryStoresUiState.Failure
import ua.com.garralor.valsarex.ui.delivery.DeliveryStoresUiState.Loading
import ua.com.garralor.valsarex.ui.delivery.DeliveryStoresUiState.Refreshing

class DeliveryStoresViewModel(article: String, cityRepo: CityRepo, productRepo: ProductRepo, localize: Localize) :
    BaseViewModel() {
    // null means no load is pending; reset after every load
    private val retryFlow = MutableStateFlow<Boolean?>(false)
    private val articleFlow = MutableStateFlow(article)

    val notValidParamsLiveData = SingleLiveEvent<Unit>()
    val messageLiveData = SingleLiveEvent<Message>()

    val stateFlow: Flow<DeliveryStoresUiState> = combine(retryFlow, cityRepo.myCityFlow.map { it?.id }, articleFlow)
        .transformLatest { (refreshing, cityId, article) ->
            when {
                // While the trigger is null, changes of city or article start no load until retry
                // is called.
                refreshing == null -> {
                }
                // No state is emitted here and the trigger is not cleared.
                cityId == null -> notValidParamsLiveData.postValue(Unit)
                else -> {
                    emit(if (refreshing) Refreshing else Loading)
                    productRepo.updateStores(cityId, article)
                        .onSuccess { stores ->
                            val actualData = if (stores.any { it.amount > 0 }) stores.filter { it.amount > 0 } else stores
                            emit(Data(actualData.toDeliveryStoresUiModel(localize)))
                        }
                        .onFailure {
                            messageLiveData.postValue(it.toMessage())
                            emit(Failure(it))
                        }
                    // Clearing makes the next retry value a real change, since a StateFlow drops a
                    // value equal to its current one and a repeated retry would otherwise start
                    // nothing.
                    retryFlow.value = null
                }
            }
        }
        .shareIn()


    fun retry(refreshing: Boolean) {
        retryFlow.value = refreshing
    }
}
