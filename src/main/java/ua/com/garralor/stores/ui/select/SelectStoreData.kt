package ua.com.garralor.stores.ui.select

import android.location.Location
import ua.com.garralor.common.sdk.Store
import ua.com.garralor.stores.repo.City

/**
 * State of the store selection: all cities and stores, the stores now listed (a city's, a search's
 * or the nearest ones) and the chosen city and store.
 */
data class SelectStoreData(
    val cities: List<City>,
    val selectedCity: City?,
    val cityChooserActive: Boolean,
    val allStores: List<Store>,
    val nearestStores: List<Store>,
    val selectedStore: Store?,
    val activeStores: List<Store>,
    val nearestStoresActive: Boolean,
)

/**
 * Stores within [NEAREST_DISTANCE] metres of the location, nearest first.
 */
internal fun List<Store>.getNearest(location: Location): List<Store> =
    map { it to it.location.distanceTo(location) }
        .filter { (_, distance) -> distance <= NEAREST_DISTANCE }
        .sortedBy { (_, distance) -> distance }
        .map { (store, _) -> store }

private const val NEAREST_DISTANCE = 5_000f
