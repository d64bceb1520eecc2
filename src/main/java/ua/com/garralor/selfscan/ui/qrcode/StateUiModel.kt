/*
 * QR code screen state that holds only the loading flag and the permission-granted flag.
 */
package ua.com.garralor.selfscan.ui.qrcode

data class StateUiModel(
    val isLoading: Boolean,
    val permissionGranted: Boolean
)
