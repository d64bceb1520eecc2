/*
 * UI state for the stores screen; Data pairs list rows with map markers, plus the query, focus
 * location and refresh state.
 */
package ua.com.garralor.stores.ui

import android.location.Location
import ua.com.garralor.cloudservices.geo.GeoMarker

sealed class StoresModel {
    abstract val refreshing: Boolean

    data class Data(
        val stores: List<StoreModel>,
        val markers: List<GeoMarker>,
        val query: String?,
        val focusLocation: Location?,
        val refresh: (() -> Unit)?,
        override val refreshing: Boolean,
    ) : StoresModel()
}
