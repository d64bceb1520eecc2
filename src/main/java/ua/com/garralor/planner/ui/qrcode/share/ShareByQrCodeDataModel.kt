/*
 * Immutable name and URL pair held as the screen model's data.
 */
package ua.com.garralor.planner.ui.qrcode.share

data class ShareByQrCodeDataModel(val name: String, val url: String)
