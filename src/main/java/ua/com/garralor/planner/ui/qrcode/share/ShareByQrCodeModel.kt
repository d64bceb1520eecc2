/*
 * With all defaults, the state is not loading and has no data or error.
 */
package ua.com.garralor.planner.ui.qrcode.share

data class ShareByQrCodeModel(
    val loading: Boolean = false,
    val data: ShareByQrCodeDataModel? = null,
    val error: String? = null,
)
