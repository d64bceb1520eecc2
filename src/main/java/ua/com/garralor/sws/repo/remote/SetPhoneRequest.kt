/*
 * Serializable body that ServerApi.setPhone posts to customer/v1/code.
 */
package ua.com.garralor.sws.repo.remote

import kotlinx.serialization.Serializable

@Serializable
data class SetPhoneRequest(
    val phone: String,
)
