package ua.com.garralor.valsarex.ui.container

import ua.com.garralor.cloudservices.pushmessaging.PushMessage
import ua.com.garralor.common.sdk.toLinkOrNull
import ua.com.garralor.valsarex.repo.notifications.Notification

/**
 * A push of the shop's notification channel as an entry of the notifications screen, stamped
 * with the time it arrived. A push without a title or a description gives null (it is dropped).
 */
fun PushMessage.toNotification(): Notification? = Notification(
    title = data["title"] ?: return null,
    description = data["description"] ?: return null,
    link = data["link"]?.toLinkOrNull(),
    image = data["image"],
    createdAt = System.currentTimeMillis(),
    expireAt = data["expireAt"]?.toLongOrNull(),
)
