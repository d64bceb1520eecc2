/*
 * Mirrors DeliveryState for the screen, but errors carry title and message text and success holds
 * DeliveryModel items.
 */
package ua.com.garralor.valsarex.ui.checkout.model

sealed class DeliveryUiState {
    object Loading : DeliveryUiState()
    data class Error(
        val title:String,
        val message:String,
        val retry: (() -> Unit)?,
    ):DeliveryUiState()
    data class Success(val deliveries:List<DeliveryModel>):DeliveryUiState()
    object CityNotSelected:DeliveryUiState()
}
