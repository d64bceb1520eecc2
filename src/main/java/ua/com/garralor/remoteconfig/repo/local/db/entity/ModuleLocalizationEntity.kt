/*
 * Holds one localized string value, identified by its module, language and key.
 */
package ua.com.garralor.remoteconfig.repo.local.db.entity

data class ModuleLocalizationEntity(
    val moduleId: String,
    val language: String,
    val key: String,
    val value: String,
)
