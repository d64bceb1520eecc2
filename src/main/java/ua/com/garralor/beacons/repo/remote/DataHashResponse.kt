/*
 * Wraps a decoded payload with a hash; each is null when its key is absent.
 */
package ua.com.garralor.beacons.repo.remote

import kotlinx.serialization.Serializable

@Serializable
 data class DataHashResponse<out T>(
    val data: T? = null,
    val hash: String? = null
)
