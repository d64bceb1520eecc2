/*
 * Screen states: loading, a QR code with countdown text, or failure with retry.
 */
package ua.com.garralor.sws.ui.qr

sealed class QrUiState {
    object Loading : QrUiState()
    data class Data(val qr: String, val counter: String) : QrUiState()
    data class Failure(val retry: () -> Unit) : QrUiState()
}
