/*
 * Screen state for picking a store: cities, chooser flag, store list, map markers, and a selected
 * store that may be null.
 */
package ua.com.garralor.stores.ui.select

import ua.com.garralor.cloudservices.geo.GeoMarker
import ua.com.garralor.common.sdk.Store
import ua.com.garralor.stores.ui.StoreUiModel

internal data class SelectStoreUiModel(
    val cities: List<CityUiModel>,
    val selectedCityName: String?,
    val isCityChooserActive: Boolean,
    val stores: List<StoreUiModel>,
    val isNearestStores: Boolean,
    val allStoreMarkers: List<GeoMarker>,
    val selectedStore: Store?,
)
