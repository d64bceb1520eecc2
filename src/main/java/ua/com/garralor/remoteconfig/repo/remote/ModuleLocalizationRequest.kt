/*
 * Serializable per-module request entry; moduleId is sent as "module", alongside its hash.
 */
package ua.com.garralor.remoteconfig.repo.remote

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ModuleLocalizationRequest(
    @SerialName("module") private val moduleId: String,
    private val hash: String,
)
