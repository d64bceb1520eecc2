/*
 * Serializable request body naming the platform and the per-module entries to fetch localizations
 * for.
 */
package ua.com.garralor.remoteconfig.repo.remote

import kotlinx.serialization.Serializable

@Serializable
internal data class ModulesLocalizationsRequest(
    val platform: String,
    val modules: List<ModuleLocalizationRequest>
)
