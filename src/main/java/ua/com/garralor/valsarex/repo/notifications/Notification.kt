package ua.com.garralor.valsarex.repo.notifications

import ua.com.garralor.common.sdk.Link

/**
 * A shop message kept for the notifications inbox; times are Unix milliseconds, a null expireAt
 * never expires.
 */
data class Notification(
    val title: String,
    val description: String,
    val link: Link?,
    val image: String?,
    val createdAt: Long,
    val expireAt: Long?,
)
