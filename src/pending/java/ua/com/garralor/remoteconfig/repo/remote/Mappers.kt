package ua.com.garralor.remoteconfig.repo.remote

import ua.tortevio.core.Language
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.remoteconfig.repo.LanguageItems
import ua.com.garralor.remoteconfig.repo.LocalizationItem
import ua.com.garralor.remoteconfig.repo.ModuleLocalization

/**
 * Builds one request entry per module, sending its stored hash with the platform fixed to
 * "android".
 */
internal fun ModuleLocalizationsRequest(
    moduleLocalizationHashes: Map<AppModuleKey, String>,
): ModulesLocalizationsRequest {
    return ModulesLocalizationsRequest(
        platform = "android",
        modules = moduleLocalizationHashes.map { (moduleKey, hash) ->
            ModuleLocalizationRequest(
                moduleId = moduleKey.key,
                hash = hash,
            )
        },
    )
}

private fun LanguageDataResponse.toLanguageData(): LanguageItems? {
    // An unrecognised or absent language drops the whole language block rather than failing.
    val language = language?.let { Language.getOrNull(it) } ?: return null
    val values = values ?: return null
    // Entries lacking a key or value are skipped; the rest are kept in order.
    val l10nValues = values.mapNotNull { it.toLocalizationItem() }
    return LanguageItems(language = language, items = l10nValues)
}

private fun LocalizationValueResponse.toLocalizationItem(): LocalizationItem? {
    val l10nKey = key ?: return null
    val l10nValue = value ?: return null
    return LocalizationItem(key = l10nKey, value = l10nValue)
}

private fun ModuleLocalizationResponse.toModuleLocalization(): ModuleLocalization? {
    // Responses for module ids not known to AppModuleKey are discarded.
    val moduleKey = AppModuleKey.getOrNull(moduleId) ?: return null
    return ModuleLocalization(
        module = moduleKey,
        hash = hash ?: "",
        languagesItems = data?.mapNotNull { it.toLanguageData() } ?: emptyList(),
    )
}

internal fun List<ModuleLocalizationResponse>.toModuleLocalizations(): List<ModuleLocalization> {
    return mapNotNull { it.toModuleLocalization() }
}
