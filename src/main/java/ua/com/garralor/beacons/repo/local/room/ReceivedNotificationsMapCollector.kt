/*
 * Re-emits each untyped upstream value, cast to a list, as notifications via toNotifications; a
 * null or non-list value makes the cast throw.
 */
package ua.com.garralor.beacons.repo.local.room

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.beacons.repo.Notification

class ReceivedNotificationsMapCollector(
    private val downstream: FlowCollector<List<Notification>>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // List<Nothing> fits whatever element type the mapper expects
        @Suppress("UNCHECKED_CAST")
        downstream.emit((value as List<Nothing>).toNotifications())
    }
}
