/*
 * Pairs a module key and hash with that module's localization items per language.
 */
package ua.com.garralor.remoteconfig.repo

import ua.com.garralor.common.module.AppModuleKey

data class ModuleLocalization(
    val module: AppModuleKey,
    val hash: String,
    val languagesItems: List<LanguageItems>
)
