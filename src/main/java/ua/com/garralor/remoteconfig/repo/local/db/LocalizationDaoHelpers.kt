/*
 * Writes localization rows and per-module hash rows through their DAOs, running an update pass
 * only when the insert result reports conflicts.
 */
package ua.com.garralor.remoteconfig.repo.local.db

import ua.com.garralor.remoteconfig.repo.local.db.entity.ModuleLocalizationEntity
import ua.com.garralor.remoteconfig.repo.local.db.entity.ModuleLocalizationInfoEntity

internal object LocalizationDaoHelpers {
    // Drops stored entries of the listed modules that are absent from the new list, then inserts the list and updates on conflicts.
    suspend fun setAll(
        dao: LocalizationEntityDao,
        localizations: List<ModuleLocalizationEntity>,
    ) {
        // Rows of modules absent from the new list are kept, so an empty list deletes nothing,
        // while a module sent without a stored key loses that row.
        val missingLocalizations = dao.getAll().filter { old ->
            localizations.any { new -> new.moduleId == old.moduleId } && localizations.none { new ->
                new.moduleId == old.moduleId && new.language == old.language && new.key == old.key
            }
        }
        dao.deleteAll(missingLocalizations)

        if (dao.insertNew(localizations).hasConflicts()) {
            dao.updateOld(localizations)
        }
    }

    /**
     * Unlike setAll, this deletes nothing, so hashes of modules absent from the list stay stored.
     */
    suspend fun setModuleLocalizations(
        dao: LocalizationInfoDao,
        localizations: List<ModuleLocalizationInfoEntity>,
    ) {
        if (dao.insertNew(localizations).hasConflicts()) {
            dao.updateOld(localizations)
        }
    }
}
