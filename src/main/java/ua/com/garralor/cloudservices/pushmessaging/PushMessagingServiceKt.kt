/*
 * Holds the process-wide window of recent message ids and converts a Firebase RemoteMessage into a
 * PushMessage.
 */
package ua.com.garralor.cloudservices.pushmessaging

import com.google.firebase.messaging.RemoteMessage
import java.util.Objects
import kotlin.collections.ArrayDeque

private const val lastMessageIds = 10

/**
 * A top-level value, so the window is shared by every service instance in the process.
 */
internal val recentlyReceivedMessageIds = ArrayDeque<String>(lastMessageIds)

/**
 * Strips "/topics/", so "/topics/p_news" becomes "p_news"; `requireNonNull` throws if `data` is
 * null.
 */
internal fun RemoteMessage.toPushMessage(): PushMessage = PushMessage(
    channel = from?.removePrefix("/topics/"),
    data = Objects.requireNonNull(data)
)
