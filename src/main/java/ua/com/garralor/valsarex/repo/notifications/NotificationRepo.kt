package ua.com.garralor.valsarex.repo.notifications

import kotlinx.coroutines.flow.Flow
import ua.com.garralor.valsarex.repo.notifications.local.NotificationsLocalStorage

/** The notifications inbox of the active shop: what is not expired yet, newest first. */
class NotificationRepo(private val localStorage: NotificationsLocalStorage) {
    val notificationsCountFlow: Flow<Int> get() = localStorage.getNotificationsCountFlow()

    suspend fun getNotifications(): List<Notification> = localStorage.getNotifications()

    suspend fun saveNotification(notification: Notification) = localStorage.saveNotification(notification)
}
