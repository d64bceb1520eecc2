/*
 * Server reply describing one module's localizations.
 */
package ua.com.garralor.remoteconfig.repo.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ModuleLocalizationResponse(
    @SerialName("module") val moduleId: String? = null,
    val hash: String? = null,
    val data: List<LanguageDataResponse>? = null,
)
