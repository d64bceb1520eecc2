/*
 * Notification row data; image and link are optional, and equality compares all five fields.
 */
package ua.com.garralor.beacons.ui.offers.tab.notifications

import ua.com.garralor.common.sdk.Link

data class NotificationUiModel(
    val id: Int,
    val image: String?,
    val title: String,
    val message: String,
    val link: Link?,
)
