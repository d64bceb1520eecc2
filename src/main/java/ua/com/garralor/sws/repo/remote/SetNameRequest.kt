/*
 * Serializable body that ServerApi.setName posts to customer/v1/profile.
 */
package ua.com.garralor.sws.repo.remote

import kotlinx.serialization.Serializable

@Serializable
data class SetNameRequest(
    val name: String,
)
