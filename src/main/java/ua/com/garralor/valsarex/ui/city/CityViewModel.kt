/*
 * Drives a city picker. Text from onQueryChanged is debounced, trimmed and searched through
 * CityRepo. The result is combined with the repo's popular cities, the current city and the local
 * selection into one CitiesModel stream. Failures from a search or from fetching popular cities
 * become messages on messageFlow instead of being thrown, and loadingFlow reports work in
 * progress. setMyCity writes the chosen city back to the repo.
 */
package ua.com.garralor.valsarex.ui.city

import com.github.michaelbull.result.onFailure
import com.github.michaelbull.result.getOrElse
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.sdk.toMessage
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.valsarex.repo.city.City
import ua.com.garralor.valsarex.repo.city.CityRepo

class CityViewModel(
    private val cityRepo: CityRepo,
) : BaseViewModel() {
    /**
     * Written by both the popular-cities fetch started in init and each search, so either one can
     * change it.
     */
    val loadingFlow = MutableStateFlow(false)

    val messageFlow = ChannelFlow<Message>()

    private val selectedCityFlow = MutableStateFlow<CityModel?>(null)

    val modelFlow: Flow<CitiesModel>

    private val queryFlow = MutableStateFlow("")

    // Queries shorter than 3 characters yield null, so the popular cities are shown instead
    @OptIn(FlowPreview::class)
    private val queryResultFlow: Flow<List<City>?> =
        queryFlow
            .debounce { query -> if (query.isEmpty()) 0L else 500L }
            .map { it.trim() }
            .map { trimmed ->
                if (trimmed.length < 3) {
                    null
                } else {
                    // A failed search becomes an empty list, which the combine in init also treats
                    // as a reason to show popular cities.
                    findCities(trimmed)
                }
            }
            .stateIn(null)

    init {
        modelFlow =
            combine(
                queryResultFlow,
                cityRepo.popularCitiesFlow,
                selectedCityFlow,
                cityRepo.currentFlow,
            ) { queryResults, popularCities, selectedCity, currentCity ->
                val (cities, showPopular) =
                    if (queryResults.isNullOrEmpty()) {
                        // Reached for short queries and also for searches with no hits: a query
                        // such as "xyz" that finds nothing falls back to the popular list.
                        popularCities to true
                    } else {
                        queryResults to false
                    }
                // The current city is shown only in popular mode, and the selected id is passed to
                // toCityModels to mark the matching entry.
                CitiesModel(
                    currentCity = if (showPopular && currentCity != null) currentCity.toCityModel(true) else null,
                    selectedCity = selectedCity,
                    showPopular = showPopular,
                    cityModels = cities.toCityModels(selectedCity?.id),
                )
            }
                .shareIn()

        loadingFlow.trueWhileLaunch {
            cityRepo.fetchPopularCities().onFailure {
                messageFlow.tryEmit(it.toMessage())
            }
        }
    }

    private suspend fun findCities(query: String) =
        try {
            loadingFlow.value = true
            cityRepo.findCities(query)
                .onFailure { messageFlow.tryEmit(it.toMessage()) }
                .getOrElse { emptyList() }
        } finally {
            // Runs even when the search throws or is cancelled, so the flag is cleared.
            loadingFlow.value = false
        }

    fun onCitySelected(city: CityModel) {
        // Choosing the city that is already selected (same id) clears the selection.
        selectedCityFlow.update { if (it?.id == city.id) null else city }
    }

    fun onQueryChanged(query: String) {
        queryFlow.value = query
    }

    fun setMyCity(city: CityModel, onlyInitialize: Boolean) {
        coroutineScope.launch {
            // With onlyInitialize set, an existing current city is kept and only a missing one is
            // filled.
            if (!onlyInitialize || cityRepo.getCurrent() == null) {
                cityRepo.setCurrent(city.data)
            }
        }
    }
}
