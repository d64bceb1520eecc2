/*
 * Holds a deserializable language payload whose two fields default to null when absent from the
 * input.
 */
package ua.com.garralor.remoteconfig.repo.remote

import kotlinx.serialization.Serializable

@Serializable
internal data class LanguageDataResponse(
    val language: String? = null,
    val values: List<LocalizationValueResponse>? = null,
)
