/*
 * Holds the single required url returned by the profile-delete endpoint.
 */
package ua.com.garralor.profile.repo.remote

import kotlinx.serialization.Serializable

@Serializable
internal data class GetDeleteProfileUrlResponse(
    val url: String,
)
