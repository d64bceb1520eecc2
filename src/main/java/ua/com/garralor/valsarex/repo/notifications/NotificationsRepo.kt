/*
 * Contract for reading stored notifications, observing their count, and saving new ones.
 */
package ua.com.garralor.valsarex.repo.notifications

import kotlinx.coroutines.flow.Flow

interface NotificationsRepo {
    suspend fun getNotifications(): List<Notification>
    fun getNotificationsCountFlow(): Flow<Int>
    suspend fun saveNotification(notification: Notification)
}
