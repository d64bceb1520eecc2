/*
 * Represents payment loading as exactly one of three states: in progress, failed with an optional
 * retry callback, or loaded payments.
 */
package ua.com.garralor.valsarex.ui.checkout.model

sealed class PaymentUiState {
    object Loading: PaymentUiState()
    data class Error(
        val title: String,
        val message: String?,
        val retry: (() -> Unit)?
    ): PaymentUiState()

    data class Success(
        val payments: List<PaymentModel>
    ) : PaymentUiState()
}
