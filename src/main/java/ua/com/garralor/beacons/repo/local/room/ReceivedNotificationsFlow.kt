/*
 * Turns a flow of notification entity lists into a flow of domain Notification lists.
 * ReceivedNotificationsFlow wraps each downstream collector in ReceivedNotificationsFlowCollector,
 * which converts every emitted list with toNotifications before forwarding it.
 */
package ua.com.garralor.beacons.repo.local.room

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.beacons.repo.Notification
import ua.com.garralor.beacons.repo.local.room.entity.NotificationEntity

class ReceivedNotificationsFlowCollector<T>(
    private val collector: FlowCollector<List<Notification>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val list = value as List<NotificationEntity>
        collector.emit(list.toNotifications())
    }
}

class ReceivedNotificationsFlow(
    private val flow: Flow<List<NotificationEntity>>
) : Flow<List<Notification>> {

    override suspend fun collect(collector: FlowCollector<List<Notification>>) {
        // Each collect call collects the wrapped flow again through a fresh adapter.
        flow.collect(ReceivedNotificationsFlowCollector(collector))
    }
}
