/*
 * Builds the store locator map's state. An init coroutine loads every city's stores once and
 * publishes them, with a center location, into a state flow. modelFlow combines that state with
 * map readiness, the selected store, the saved filters and a debounced search query, and
 * recomputes the model whenever any of them emits. UI callbacks write into these flows, and the
 * top-level applyFilters turns filter id lists into store predicates.
 */
package ua.com.garralor.stores.ui.locator.map

import android.location.Location
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import ua.com.garralor.cloudservices.location.LocationSource
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.permissios.PermissionHelper
import ua.com.garralor.common.sdk.Store
import ua.com.garralor.stores.repo.ModuleRepo
import ua.com.garralor.stores.ui.StoreModel
import ua.com.garralor.stores.ui.StoresModel
import ua.com.garralor.stores.ui.toGeoMarker
import ua.com.garralor.stores.ui.toStoreModel

internal class StoreMapViewModel(
    private val moduleRepo: ModuleRepo,
    private val locationSource: LocationSource,
    permissionHelper: PermissionHelper,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Stored in SavedStateHandle under "selectedFilters" so the choice survives recreation; each
     * key names a filter kind and its list holds the accepted ids.
     */
    private val selectedFiltersFlow = savedStateHandle.getMutableStateFlow("selectedFilters", emptyMap<String, List<Int>>())

    private val refreshFlow = MutableStateFlow(0)

    /**
     * Starts as empty Data so there is a model before loading ends; init replaces it once.
     */
    private val storesStateFlow = MutableStateFlow<StoresModel>(
        StoresModel.Data(emptyList(), emptyList(), null, null, ::refresh, false)
    )

    private val mapReadyFlow = MutableStateFlow(false)

    val selectedStoreFlow = MutableStateFlow<Store?>(null)

    private val searchQueryFlow = MutableStateFlow("")

    /**
     * Emits only after permission is granted; flatMapLatest restarts the location flow on each new
     * true, and null locations are dropped.
     */
    val myLocationFlow: Flow<Location> = permissionHelper.isLocationPermissionGrantedFlow
        .filter { it }
        .flatMapLatest { locationSource.getLocationFlow().filterNotNull() }

    val selectedFilters: Map<String, List<Int>>
        get() = selectedFiltersFlow.value

    fun onMapReady() {
        mapReadyFlow.value = true
    }

    fun onSelectedFilterIds(filters: Map<String, List<Int>>) {
        selectedFiltersFlow.value = filters
    }

    fun onStoreSelected(store: Store?) {
        selectedStoreFlow.value = store
    }

    /**
     * Until the map is ready, or while the source is not Data, the source passes through
     * unchanged. The query must settle for 500 ms before a recompute.
     */
    val modelFlow: Flow<StoresModel> = combine(
        storesStateFlow,
        mapReadyFlow,
        selectedStoreFlow,
        selectedFiltersFlow,
        searchQueryFlow.debounce(500),
    ) { source, isMapReady, store, filters, query ->
        if (!isMapReady || source !is StoresModel.Data) return@combine source

        // A query that is blank or shorter than 3 characters is treated as no query: every store
        // passes and the model's query is null. Matching ignores letter case, on name or address.
        val foundStats = if (query.isInvalidInput()) source.stores
        else {
            source.stores.filter {
                it.name.contains(query, ignoreCase = true) || it.address.contains(query, ignoreCase = true)
            }
        }.applyFilters(filters).map { foundStore ->
            foundStore.copy(selected = foundStore.id == store?.id)
        }
        source.copy(stores = foundStats, query = if (query.isInvalidInput()) null else query)
    }

    init {
        coroutineScope.launch {
            // All cities' stores are flattened into one list, loaded once per view model.
            val stores = moduleRepo.getCities().flatMap { city ->
                city.stores
            }
            // Without a device location, center on the store with code "petrivka"
            val location = locationSource.getLocation() ?: stores.firstOrNull {
                it.code == "petrivka"
            }?.location
            // Each model's and marker's click handler selects its own store, so modelFlow then
            // marks that store as selected.
            val storeModels = stores.map { store -> store.toStoreModel(null) { onStoreSelected(store) } }
            val geoMarkers = stores.map { store -> store.toGeoMarker(null) { onStoreSelected(store) } }
            // The location stays null if there is no device location and no store has that code.
            storesStateFlow.value = StoresModel.Data(storeModels, geoMarkers, null, location, ::refresh, false)
        }
    }

    /**
     * For example, "ab" and "   " are invalid and "abc" is valid; search trims first, so "  ab  "
     * counts as invalid.
     */
    private fun String.isInvalidInput() = isBlank() || length < 3

    fun search(query: String) {
        searchQueryFlow.value = query.trim()
    }

    private fun refresh() {
        refreshFlow.value++
    }
}

// Keeps only the models that match every filter built from the given ids; unknown keys accept all stores.
internal fun List<StoreModel>.applyFilters(ids: Map<String, List<Int>>): List<StoreModel> {
    // Each map entry becomes one predicate. For example, {"city": [1, 2]} keeps stores whose
    // cityId is 1 or 2, and an empty id list rejects every store for that key.
    val filters = ids.map { (key, value) ->
        when (key) {
            "city" -> { store: Store -> store.cityId in value }
            "store_type" -> { store: Store -> store.type?.id?.value in value }
            else -> { _: Store -> true }
        }
    }
    // With an empty map there are no predicates, so all() is true and every model is kept.
    return filter { model -> filters.all { model.match(it) } }
}
