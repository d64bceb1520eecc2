/*
 * Implements the notifications repository by passing each call straight to the local storage, so
 * reads, the count flow and saves all go through that one store.
 */
package ua.com.garralor.valsarex.repo.notifications

import kotlinx.coroutines.flow.Flow
import ua.com.garralor.valsarex.repo.notifications.local.NotificationsLocalStorage

class NotificationsRepoImpl(private val localStorage: NotificationsLocalStorage) : NotificationsRepo {
    override suspend fun getNotifications(): List<Notification> = localStorage.getNotifications()

    override fun getNotificationsCountFlow(): Flow<Int> = localStorage.getNotificationsCountFlow()

    override suspend fun saveNotification(notification: Notification) {
        localStorage.saveNotification(notification)
    }
}
