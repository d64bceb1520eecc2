/*
 * Serializable localized string entry; key and value each default to null when absent.
 */
package ua.com.garralor.remoteconfig.repo.remote

import kotlinx.serialization.Serializable

@Serializable
data class LocalizationValueResponse(
    val key: String? = null,
    val value: String? = null,
)
