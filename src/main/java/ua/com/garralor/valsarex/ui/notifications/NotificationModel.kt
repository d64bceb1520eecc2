package ua.com.garralor.valsarex.ui.notifications

import ua.com.garralor.valsarex.repo.notifications.Notification

/**
 * One inbox row; onClick hands the notification back so the view model decides where it leads.
 */
data class NotificationModel(
    val title: String,
    val description: String,
    val image: String?,
    val onClick: () -> Unit,
)

fun List<Notification>.toNotificationModels(onClick: (Notification) -> Unit): List<NotificationModel> =
    map { notification ->
        NotificationModel(
            title = notification.title,
            description = notification.description,
            image = notification.image,
            onClick = { onClick(notification) },
        )
    }
