/*
 * Pairs a module id with a hash string, written through the localization info DAO.
 */
package ua.com.garralor.remoteconfig.repo.local.db.entity

data class ModuleLocalizationInfoEntity(
    val moduleId: String,
    val hash: String,
)
