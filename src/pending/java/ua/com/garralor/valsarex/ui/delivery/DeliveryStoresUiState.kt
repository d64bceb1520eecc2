/*
 * Four states of the delivery store screen: first load, refresh, loaded store list, or failure
 * carrying a localized error.
 */
package ua.com.garralor.valsarex.ui.delivery

import ua.com.garralor.common.sdk.datasource.network.LocalizedError

sealed class DeliveryStoresUiState {
    object Loading : DeliveryStoresUiState()
    object Refreshing : DeliveryStoresUiState()
    data class Data(val data: List<DeliveryStoresUiModel>) : DeliveryStoresUiState()
    data class Failure(val error: LocalizedError) : DeliveryStoresUiState()
}
