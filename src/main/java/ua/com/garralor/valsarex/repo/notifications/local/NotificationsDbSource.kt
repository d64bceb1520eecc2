package ua.com.garralor.valsarex.repo.notifications.local

import kotlinx.coroutines.flow.Flow
import ua.com.garralor.common.sdk.toLinkOrNull
import ua.com.garralor.valsarex.repo.common.local.db.Db
import ua.com.garralor.valsarex.repo.notifications.Notification

class NotificationsDbSource(db: Db) {
    private val dao: NotificationsDao = db.notificationsDao

    suspend fun getNotifications(now: Long): List<Notification> = dao.getNotifications(now).map { it.toNotification() }

    fun getNotificationsCountFlow(now: Long): Flow<Int> = dao.getCountFlow(now)

    suspend fun saveNotification(notification: Notification) = dao.insert(notification.toEntity())
}

private fun NotificationEntity.toNotification() = Notification(
    title = title,
    description = description,
    link = deeplink?.toLinkOrNull(),
    image = image,
    createdAt = createdAt,
    expireAt = expireAt,
)

private fun Notification.toEntity() = NotificationEntity(
    title = title,
    description = description,
    deeplink = link?.raw,
    image = image,
    createdAt = createdAt,
    expireAt = expireAt,
)
