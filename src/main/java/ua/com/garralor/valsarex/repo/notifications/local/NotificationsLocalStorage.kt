package ua.com.garralor.valsarex.repo.notifications.local

import kotlinx.coroutines.flow.Flow
import ua.com.garralor.valsarex.repo.notifications.Notification

class NotificationsLocalStorage(private val dbSource: NotificationsDbSource) {
    suspend fun getNotifications(): List<Notification> = dbSource.getNotifications(System.currentTimeMillis())

    fun getNotificationsCountFlow(): Flow<Int> = dbSource.getNotificationsCountFlow(System.currentTimeMillis())

    suspend fun saveNotification(notification: Notification) = dbSource.saveNotification(notification)
}
