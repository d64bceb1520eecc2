/*
 * Decodes the serialized field app_version into versionCode, which stays null when the field is
 * absent.
 */
package ua.com.garralor.remoteconfig.repo.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CurrentCodeNumberResponse(
    @SerialName("app_version")
    val versionCode: String? = null,
)
