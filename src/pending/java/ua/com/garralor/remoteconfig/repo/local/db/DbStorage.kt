package ua.com.garralor.remoteconfig.repo.local.db

import androidx.room.withTransaction
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.remoteconfig.repo.ModuleLocalization

class DbStorage(private val db: ModuleDatabase) {

  /**
   * Getters re-read the DAO from the database on each access instead of caching it here.
   */
  private val infoDao get() = db.getLocalizationInfoDao()
  private val entityDao get() = db.getLocalizationEntityDao()

  suspend fun deleteLocalizations(modules: List<AppModuleKey>) {
    // Only info rows are deleted here; localization rows in module_localizations for these modules
    // stay in place.
    infoDao.deleteAll(modules.map { it.key })
  }

  suspend fun getModulesHashes(modules: List<AppModuleKey>): Map<AppModuleKey, String> {
    val infoList = infoDao.getModulesLocalizationInfo(modules.map { it.key })
    return infoList.toAppModulesHashes(modules)
  }

  suspend fun setModuleLocalizations(localizations: List<ModuleLocalization>) {
    // One transaction keeps info and entity rows consistent: if either upsert throws, neither
    // table changes.
    db.withTransaction {
      infoDao.setModuleLocalizations(localizations.toModuleLocalizationInfoEntities())
      entityDao.setAll(localizations.toModuleLocalizationEntities())
    }
  }

  suspend fun getModulesHashes() =
      infoDao.getAll().toAppModulesHashes()

  suspend fun getLocalizations() = entityDao.getAll()
}
