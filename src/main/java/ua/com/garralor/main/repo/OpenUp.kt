/*
 * Holds an opening image string together with an optional link.
 */
package ua.com.garralor.main.repo

import ua.com.garralor.common.sdk.Link

data class OpenUp(
    val link: Link?,
    val image: String,
)
