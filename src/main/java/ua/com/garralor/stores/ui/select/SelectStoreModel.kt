package ua.com.garralor.stores.ui.select

import ua.com.garralor.cloudservices.geo.GeoMarker
import ua.com.garralor.common.sdk.Store
import ua.com.garralor.stores.ui.StoreModel

/**
 * What the manual list and the map of the store selection show.
 */
data class SelectStoreModel(
    val cities: List<CityModel>,
    val selectedCity: String?,
    val cityChooserActive: Boolean,
    val activeStores: List<StoreModel>,
    val nearestStoresActive: Boolean,
    val geoAllStores: List<GeoMarker>,
    val selectedStore: Store?,
)
