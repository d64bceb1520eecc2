/*
 * Drives a city picker: the typed query is debounced, trimmed and, from three characters on,
 * searched through the repository. The results, or the popular cities when there are none, are
 * merged with the current selection into the list model. Loading state and error messages are
 * raised around the popular-cities fetch at start and around each search.
 */
package ua.com.garralor.valsarex.ui.cities

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.sdk.toMessage
import ua.com.garralor.common.util.SingleLiveEvent
import ua.com.garralor.valsarex.repo.cities.CitiesRepo
import ua.com.garralor.valsarex.repo.cities.City

class CityViewModel(private val citiesRepo: CitiesRepo) : BaseViewModel() {
    val loadingFlow = MutableStateFlow(false)
    val messageLiveData = SingleLiveEvent<Message>()

    val selectedCityFlow = MutableStateFlow<CityModel?>(null)

    private val queryFlow = MutableStateFlow("")

    /**
     * Debounce keeps only the last query within 500 ms, so typing "kyi" then "kyiv" quickly
     * triggers one search, for "kyiv".
     */
    private val foundCitiesFlow: Flow<List<City>> = queryFlow
        .debounce(500)
        .map { it.trim() }
        .map {
            // Search starts from three characters
            if (it.length < 3) {
                emptyList()
            } else {
                findCities(query = it)
            }
        }
        .stateIn(emptyList())

    val citiesFlow: Flow<CitiesModel> = combine(
        foundCitiesFlow,
        citiesRepo.popularCitiesFlow,
        selectedCityFlow,
    ) { foundCities, popularCities, selectedCity ->
        val (cities, popular) = if (foundCities.isEmpty()) {
            popularCities to true
        } else {
            foundCities to false
        }
        val uiModels = cities.toCityUiModels(selectedCity?.id)

        CitiesModel(
            cities = uiModels,
            popular = popular
        )
    }

    val citySelectedFlow: Flow<Boolean> = CityViewModelSpecialInlinedMapClosure3(citiesFlow)

    val myCityFlow: Flow<CityModel?> = combine(
        citiesFlow,
        citiesRepo.myCityFlow,
    ) { citiesModel, myCity ->
        if (citiesModel.popular && myCity != null) {
            myCity.toCityUiModel(true)
        } else {
            null
        }
    }

    init {
        loadingFlow.trueWhileLaunch {
            val result = citiesRepo.fetchPopularCities()
            if (result is Err) {
                messageLiveData.postValue(result.error.toMessage())
            }
        }
    }

    private suspend fun findCities(query: String): List<City> {
        loadingFlow.value = true

        // The finally block clears the loading flag even if the search throws or is cancelled.
        try {
            return when (val result = citiesRepo.findCities(query)) {
                is Ok -> result.value
                is Err -> {
                    messageLiveData.value = result.error.toMessage()
                    emptyList<City>()
                }
            }
        } finally {
            loadingFlow.value = false
        }
    }

    fun onQueryChanged(query: String) {
        queryFlow.value = query
    }

    fun onCitySelected(city: CityModel) {
        // Selecting works as a toggle: with city 5 selected, choosing 5 again clears the
        // selection, while choosing 7 replaces it.
        selectedCityFlow.update { selectedCity ->
            if (selectedCity?.id != city.id) {
                city
            } else {
                null
            }
        }
    }

    fun onMyCitySelected(city: CityModel) {
        citiesRepo.setMyCity(city.toCity())
    }
}
