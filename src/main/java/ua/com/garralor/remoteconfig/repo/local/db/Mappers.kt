/*
 * Maps repository localization models to rows for both tables, and stored info rows back to
 * per-module hash maps.
 */
package ua.com.garralor.remoteconfig.repo.local.db

import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.remoteconfig.repo.ModuleLocalization
import ua.com.garralor.remoteconfig.repo.local.db.entity.ModuleLocalizationEntity
import ua.com.garralor.remoteconfig.repo.local.db.entity.ModuleLocalizationInfoEntity

fun List<ModuleLocalizationInfoEntity>.toAppModulesHashes(
    modules: List<AppModuleKey>,
): Map<AppModuleKey, String> {
    // Each requested key gets the hash of the first row whose moduleId equals key.key, or "" when
    // there is none. For example, modules [A, B] with only A stored as "h1" give {A="h1", B=""}.
    return modules.map { key ->
        key to (this.firstOrNull { it.moduleId == key.key }?.hash ?: "")
    }.toMap()
}

fun List<ModuleLocalization>.toModuleLocalizationEntities(): List<ModuleLocalizationEntity> {
    // Produces one row per item, per language, per module. For example, two languages of three
    // items each give six rows.
    return this.flatMap { moduleLocalization ->
        moduleLocalization.languagesItems.flatMap { items ->
            items.items.map { localizationItem ->
                ModuleLocalizationEntity(
                    moduleId = moduleLocalization.module.key,
                    language = items.language.value,
                    key = localizationItem.key,
                    value = localizationItem.value,
                )
            }
        }
    }
}

fun List<ModuleLocalization>.toModuleLocalizationInfoEntities(): List<ModuleLocalizationInfoEntity> {
    return map {
        ModuleLocalizationInfoEntity(
            moduleId = it.module.key,
            hash = it.hash,
        )
    }
}

fun List<ModuleLocalizationInfoEntity>.toAppModulesHashes(): Map<AppModuleKey, String> {
    // Rows whose moduleId AppModuleKey.getOrNull maps to null are dropped instead of failing the
    // whole map.
    return mapNotNull { entity ->
        AppModuleKey.getOrNull(entity.moduleId)?.let { key ->
            key to entity.hash
        }
    }.toMap()
}
