/*
 * Holds one notification's id, image, title, message and optional link.
 */
package ua.com.garralor.beacons.repo

import ua.com.garralor.common.sdk.Link

data class Notification(
    val id: Int,
    val image: String,
    val title: String,
    val message: String,
    val link: Link?
)
