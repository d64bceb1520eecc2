/*
 * Builds the notifications screen model from two flows: received notifications, filtered by
 * takeIfUpToDate, and the scan service's constrained flag.
 */
package ua.com.garralor.beacons.ui.offers.tab.notifications

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import ua.com.garralor.beacons.repo.ModuleRepo
import ua.com.garralor.beacons.repo.takeIfUpToDate
import ua.com.garralor.beacons.service.scan.ScanService
import ua.com.garralor.common.client.BaseViewModel

internal class NotificationsViewModel(
        moduleRepo: ModuleRepo,
        scanService: ScanService
) : BaseViewModel() {
	/**
	 * combine emits only after both flows have emitted, then again whenever either one changes.
	 */
	val modelFlow: Flow<NotificationsUiModel> = moduleRepo.receivedNotificationsFlow
			.takeIfUpToDate(moduleRepo)
			.combine(scanService.constrainedFlow) { notifications, constrained ->
				// Notifications are hidden while scanning is constrained
				NotificationsUiModel(
						notifications = notifications.takeIf { constrained.not() }?.toNotificationUiModels(),
						constrained = constrained
				)
			}
			.shareIn()
}
