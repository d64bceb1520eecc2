/*
 * Holds what the notifications screen draws: an optional list plus the constraint flag.
 */
package ua.com.garralor.beacons.ui.offers.tab.notifications

internal data class NotificationsUiModel(
	 val notifications: List<NotificationUiModel>?,
	 val constrained: Boolean
)
