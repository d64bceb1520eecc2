package ua.com.garralor.remoteconfig.repo.local

import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.remoteconfig.repo.ModuleLocalization
import ua.com.garralor.remoteconfig.repo.local.db.DbStorage

/**
 * Thin facade over DbStorage so callers see module keys and ModuleLocalization values, never Room
 * entities or DAOs.
 */
class LocalStorage(private val dbStorage: DbStorage) {

    suspend fun getModulesHashes(modules: List<AppModuleKey>) = dbStorage.getModulesHashes(modules)

    suspend fun deleteLocalizations(modules: List<AppModuleKey>) = dbStorage.deleteLocalizations(modules)

    suspend fun getModulesHashes() = dbStorage.getModulesHashes()

    suspend fun getLocalizations() = dbStorage.getLocalizations()

    /**
     * Info rows and localization rows are written together in one transaction inside DbStorage.
     */
    suspend fun setModuleLocalizations(modulesLocalizations: List<ModuleLocalization>) {
        dbStorage.setModuleLocalizations(modulesLocalizations)
    }
}
