/*
 * Holds a stores status payload; a field missing from the input decodes as null.
 */
package ua.com.garralor.beacons.repo.remote

import kotlinx.serialization.Serializable

@Serializable
data class StoresStatusesResponse(
    val hash: String? = null,
    val stores: List<StoreStatusResponse>? = null
)
