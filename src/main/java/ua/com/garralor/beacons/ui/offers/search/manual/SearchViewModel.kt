/*
 * Turns typed search text into a list of offer UI models and a matching screen state. search
 * normalises the text into queryFlow, which is debounced and looked up in ModuleRepo, and
 * mapLatest drops any lookup still running when a newer query arrives. Each result sets
 * viewStateFlow as a side effect before being mapped to UI models. clearSearch writes the state
 * directly, and addToCart starts a repository call in the view model's coroutine scope.
 */
package ua.com.garralor.beacons.ui.offers.search.manual

import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ua.com.garralor.beacons.repo.ModuleRepo
import ua.com.garralor.beacons.repo.Offer
import ua.com.garralor.beacons.repo.takeIfUpToDate
import ua.com.garralor.beacons.ui.offers.OfferUiModel
import ua.com.garralor.beacons.ui.toOfferUiModel
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.PlannerProvider
import ua.com.garralor.common.di.provider.ProductsProvider

/**
 * A non-empty query shorter than this, such as "a", yields EMPTY rather than DATA or NO_RESULT.
 */
private const val SEARCH_START_QUERY_LENGTH = 2
/**
 * Milliseconds the query must stay unchanged before a lookup starts.
 */
private const val SEARCH_DELAY = 500L

class SearchViewModel(
    private val moduleRepo: ModuleRepo,
    val productProvider: ProductsProvider,
    val plannerProvider: PlannerProvider
) : BaseViewModel() {

    /**
     * Being a StateFlow, it ignores a value equal to the current one, so repeating the same
     * normalised query does not trigger a new lookup.
     */
    private val queryFlow = MutableStateFlow(value = "")
    val viewStateFlow = MutableStateFlow(value = ViewState.EMPTY)
    val offersFlow: Flow<List<OfferUiModel>> = queryFlow
        .debounce(timeoutMillis = SEARCH_DELAY)
        .mapLatest { query ->
            val offers = moduleRepo.findOffersByName(name = query)
            // Pairs the query with its offers so the state decision knows which query produced
            // them.
            query to offers
        }
        .takeIfUpToDate(moduleRepo = moduleRepo)
        .onEach { result ->
            viewStateFlow.value = when {
                // The order of these checks matters: null gives EMPTY, "" gives CLEAR, one
                // character gives EMPTY, and anything else gives DATA if offers were found or
                // NO_RESULT if not.
                result == null -> ViewState.EMPTY
                result.first.isEmpty() -> ViewState.CLEAR
                result.first.length < SEARCH_START_QUERY_LENGTH -> ViewState.EMPTY
                else -> result.second.takeIf(List<Offer>::isNotEmpty)
                    ?.let { ViewState.DATA }
                    ?: ViewState.NO_RESULT
            }
        }
        .map { result ->
            result?.second?.map { offer ->
                offer.toOfferUiModel(
                    isAddToPlannerEnabled = plannerProvider.isActive,
                    isShowOnMapEnabled = productProvider.isActive()
                )
            } ?: emptyList()
        }
        .shareIn()

    fun clearSearch() {
        // Leaves queryFlow unchanged, so the next emission of offersFlow replaces this state.
        viewStateFlow.value = ViewState.CLEAR
    }

    fun search(query: String) {
        // For example, "  Milk " becomes "milk".
        queryFlow.value = query.trim().lowercase(Locale.getDefault())
    }

    fun addToCart(item: OfferUiModel) {
        coroutineScope.launch {
            moduleRepo.addOfferToCart(offerId = item.id)
        }
    }

    enum class ViewState {
        EMPTY,
        NO_RESULT,
        CLEAR,
        DATA
    }

}
