/*
 * Runs a store-picking screen. Cities and stores are loaded into one immutable SelectStoreData
 * held in a state flow, and each user action (city click, search query, store tap, back, accept)
 * replaces that snapshot with an edited copy. StoreFlow sets the mode. In Select mode the
 * preselected store comes from the repo, and accepting saves its id and navigates on. In Return
 * mode the caller supplies the stores and the selected id, and accepting completes a deferred and
 * returns an Intent. Nearest stores are worked out once after loading, from the first location
 * value.
 */
package ua.com.garralor.stores.ui.select

import android.content.Intent
import android.location.Location
import ua.com.garralor.cloudservices.location.LocationSource
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.permissios.PermissionHelper
import ua.com.garralor.common.sdk.Store
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.common.util.coroutines.getValue
import ua.com.garralor.common.util.coroutines.setValue
import ua.com.garralor.stores.repo.City
import ua.com.garralor.stores.repo.ModuleRepo
import ua.com.garralor.stores.ui.StoreFlow
import ua.com.garralor.stores.ui.toGeoMarker
import ua.com.garralor.stores.ui.toStoreModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class StoreSelectionViewModel(
    private val storeFlow: StoreFlow,
    private val moduleRepo: ModuleRepo,
    internal val locationSource: LocationSource,
    permissionHelper: PermissionHelper,
) : BaseViewModel() {
    val selectedStoreNameFlow: Flow<String> = StoreSelectionViewModelSpecialInlinedMapClosure(
        flow<Store?> {
            // Select mode keeps following the repo's selected-store flow, while Return mode emits
            // one lookup of the given id, or null when no id was passed.
            when (storeFlow) {
                is StoreFlow.Select -> emitAll(moduleRepo.getSelectedStoreFlow())
                is StoreFlow.Return -> emit(storeFlow.selectedStoreId?.let { moduleRepo.getStore(it) })
            }
        }
    ).shareIn()
    /**
     * Carries one-shot navigation events, which only onStoreAccept emits.
     */
    val doneFlow: ChannelFlow<SelectStoreNav> = NavFlow()
    private val dataFlow = MutableStateFlow(
        SelectStoreData(
            cities = emptyList(),
            selectedCity = null,
            cityChooserActive = false,
            allStores = emptyList(),
            nearestStores = emptyList(),
            selectedStore = null,
            activeStores = emptyList(),
            nearestStoresActive = false,
        )
    )
    /**
     * Reads and writes go through dataFlow's value, so each assignment publishes a new snapshot to
     * dataFlow's collectors.
     */
    private var data by dataFlow
    val modelFlow: Flow<SelectStoreModel> = StoreSelectionViewModelSpecialInlinedMapClosure2(dataFlow, this)
        .shareIn()

    val myLocationFlow: Flow<Location?> =
        StoreSelectionViewModelSpecialInlinedFilterClosure(permissionHelper.isLocationPermissionGrantedFlow)
            .transformLatest(StoreSelectionViewModelSpecialInlinedFlatMapLatestClosure(this))

    init {
        coroutineScope.launch {
            val cities = moduleRepo.getCities()
            // Return mode limits the list to the caller's stores; otherwise every store of every
            // city is used, flattened in city order.
            val activeStores = (storeFlow as? StoreFlow.Return)?.stores
                ?: cities.flatMap { it.stores }
            // When nothing matches (no isSelected flag, or a null or unknown id), selectedStore
            // stays null.
            val selectedStore = activeStores.firstOrNull {
                when (storeFlow) {
                    is StoreFlow.Select -> it.isSelected
                    is StoreFlow.Return -> it.id == storeFlow.selectedStoreId
                }
            }
            data = data.copy(
                cities = cities,
                activeStores = activeStores,
                selectedStore = selectedStore,
                allStores = activeStores
            )
            // Must run after the copy above because it reads allStores; it suspends until
            // myLocationFlow yields a first value and does nothing if that value is null.
            initNearestStores()
        }
    }

    /**
     * Returns true only when an open chooser was just closed, so callers treat the press as used
     * up.
     */
    private fun hideCityChooser(): Boolean {
        return if (data.cityChooserActive) {
            data = data.copy(cityChooserActive = false)
            true
        } else {
            false
        }
    }

    private suspend fun initNearestStores() {
        myLocationFlow.first()?.let { location ->
            val nearest = data.allStores.getNearest(location)
            // Nearest stores are shown only while nothing has been picked yet
            val active = data.selectedCity == null && data.selectedStore == null
            // If a city or store was picked before the location arrived, activeStores is kept and
            // nearestStores is only saved for when the query is cleared.
            data = data.copy(
                nearestStores = nearest,
                activeStores = if (active) nearest else data.activeStores,
                nearestStoresActive = active
            )
        }
    }

    private fun onCityClick(city: City) {
        data = data.copy(
            selectedCity = city,
            cityChooserActive = false,
            activeStores = if (city.id == 0) {
                data.allStores
            } else {
                data.allStores.filter { it.cityId == city.id }
            },
            nearestStoresActive = false
        )
    }

    private fun setSelectedStore(store: Store?) {
        // Tapping the store that is already selected clears the selection, since the same store
        // fails the takeIf check.
        data = data.copy(selectedStore = store.takeIf { it != data.selectedStore })
    }

    /**
     * Each click lambda captures its own city or store, so UI callbacks lead back into this view
     * model's handlers.
     */
    internal fun toSelectStoreModel(data: SelectStoreData): SelectStoreModel =
        SelectStoreModel(
            cities = data.cities.map { city ->
                CityModel(
                    name = city.name,
                    onClick = { onCityClick(city) }
                )
            },
            selectedCity = data.selectedCity?.name,
            cityChooserActive = data.cityChooserActive,
            activeStores = data.activeStores.map { store ->
                store.toStoreModel(data.selectedStore?.id) { setSelectedStore(store) }
            },
            nearestStoresActive = data.nearestStoresActive,
            geoAllStores = data.allStores.map { store ->
                store.toGeoMarker(data.selectedStore?.id) { setSelectedStore(store) }
            },
            selectedStore = data.selectedStore
        )

    fun onBackPress(): Boolean {
        return hideCityChooser()
    }

    fun onCityChooserClick() {
        data = data.copy(
            cityChooserActive = !data.cityChooserActive
        )
    }

    fun onQueryChanged(query: String) {
        val trimmed = query.trim()
        // An empty trimmed query brings back the nearest list when there is one; with no nearest
        // stores, the filter below passes every store, so all stores are shown.
        val matchEmpty = trimmed.isEmpty() && data.nearestStores.isNotEmpty()
        // Any query change also drops the chosen city and the selected store.
        data = data.copy(
            selectedCity = null,
            cityChooserActive = false,
            activeStores = when {
                matchEmpty -> data.nearestStores
                else -> data.allStores.filter { trimmed.isEmpty() || it.name.contains(trimmed, ignoreCase = true) }
            },
            selectedStore = null,
            nearestStoresActive = matchEmpty,
        )
    }

    fun onStoreAccept() {
        // When the chooser is open, the first accept only closes it.
        if (hideCityChooser()) return
        // Without a selected store, accept does nothing.
        val selectedStore = data.selectedStore ?: return
        coroutineScope.launch {
            val done = doneFlow
            when (val flow = storeFlow) {
                is StoreFlow.Select -> {
                    // The id is stored before the navigation event, so the next screen sees the
                    // new selection.
                    moduleRepo.setSelectedStoreId(selectedStore.id)
                    done.tryEmit(SelectStoreNav.Next(flow.nextIntent))
                }

                is StoreFlow.Return -> {
                    // The deferred may be null; the result Intent is sent either way, with the
                    // store under the "store" extra.
                    flow.deferred?.complete(selectedStore)
                    done.tryEmit(SelectStoreNav.Return(Intent().apply {
                        putExtra("store", selectedStore)
                    }))
                }
            }
        }
    }

    /**
     * Passing null always leaves selectedStore null, whether or not a store was selected.
     */
    fun onStoreDetailsDismissed() = setSelectedStore(null)
}
