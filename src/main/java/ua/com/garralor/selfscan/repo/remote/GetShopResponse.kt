/*
 * Decodes a response body whose only field is the integer store.
 */
package ua.com.garralor.selfscan.repo.remote

import kotlinx.serialization.Serializable

@Serializable
data class GetShopResponse(
    val store: Int
)
