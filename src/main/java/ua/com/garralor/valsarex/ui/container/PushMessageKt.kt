package ua.com.garralor.valsarex.ui.container

import android.net.Uri
import ua.com.garralor.cloudservices.pushmessaging.PushMessage
import ua.com.garralor.common.sdk.Link
import ua.com.garralor.valsarex.repo.notifications.Notification

/**
 * The shop's push message as an inbox entry: null when it carries no title or text. The link opens
 * in the container; expireAt (Unix milliseconds) is optional.
 */
fun PushMessage.toNotification(): Notification? {
    val title = data["title"] ?: return null
    val description = data["description"] ?: data["body"] ?: return null
    return Notification(
        title = title,
        description = description,
        link = data["link"]?.let { Link(Uri.parse(it)) },
        image = data["image"],
        createdAt = System.currentTimeMillis(),
        expireAt = data["expireAt"]?.toLongOrNull(),
    )
}
