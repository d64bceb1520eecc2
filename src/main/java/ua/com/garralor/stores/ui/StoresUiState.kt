/*
 * Sealed state with one variant, Data, holding store rows, an optional query, focus location,
 * refresh callback and refreshing flag.
 */
package ua.com.garralor.stores.ui

import android.location.Location

sealed class StoresUiState {

    abstract val isRefreshing: Boolean

    data class Data(
        val stores: List<StoreModel>,
        val query: String?,
        val focusLocation: Location?,
        val refresh: (() -> Unit)?,
        override val isRefreshing: Boolean,
    ) : StoresUiState()
}
