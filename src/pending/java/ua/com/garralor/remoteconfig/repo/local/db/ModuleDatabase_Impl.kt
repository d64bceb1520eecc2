package ua.com.garralor.remoteconfig.repo.local.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

public class ModuleDatabase_Impl : ModuleDatabase() {
  /**
   * DAOs are created lazily on first access and then reused for the life of this database object.
   */
  private val _localizationInfoDao: Lazy<LocalizationInfoDao> = lazy {
    LocalizationInfoDao_Impl(this)
  }

  private val _localizationEntityDao: Lazy<LocalizationEntityDao> = lazy {
    LocalizationEntityDao_Impl(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version 3; the identity hash is written to room_master_table and checked on open to
    // detect a schema mismatch.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(3, "09f745ac9a5010cb2f059e74a0b0f3a5", "8d72df07807a4c4944c4b180a4be2574") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `modules_localization_info` (`module_id` TEXT NOT NULL, `hash` TEXT NOT NULL, PRIMARY KEY(`module_id`))")
        // module_localizations rows depend on modules_localization_info, so a parent row must
        // exist before its localizations are inserted, and deleting the parent cascades.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `module_localizations` (`module_id` TEXT NOT NULL, `language` TEXT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`module_id`, `language`, `key`), FOREIGN KEY(`module_id`) REFERENCES `modules_localization_info`(`module_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed id 42 keeps a single row, so INSERT OR REPLACE overwrites the stored identity
        // hash.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '09f745ac9a5010cb2f059e74a0b0f3a5')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Parent table is dropped first; this works because foreign_keys is only enabled in
        // onOpen.
        connection.execSQL("DROP TABLE IF EXISTS `modules_localization_info`")
        connection.execSQL("DROP TABLE IF EXISTS `module_localizations`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        connection.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Compares the live table layout with the expected one and fails with a message listing both
      // when they differ.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsModulesLocalizationInfo: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The fourth argument is the primary-key position; 0 means the column is not part of the
        // key.
        _columnsModulesLocalizationInfo.put("module_id", Column("module_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsModulesLocalizationInfo.put("hash", Column("hash", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysModulesLocalizationInfo: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesModulesLocalizationInfo: MutableSet<Index> = mutableSetOf()
        val _infoModulesLocalizationInfo: TableInfo = TableInfo("modules_localization_info", _columnsModulesLocalizationInfo, _foreignKeysModulesLocalizationInfo, _indicesModulesLocalizationInfo)
        val _existingModulesLocalizationInfo: TableInfo = TableInfo.read(connection, "modules_localization_info")
        if (!_infoModulesLocalizationInfo.equals(_existingModulesLocalizationInfo)) {
          return ValidationResult(false, """
              |modules_localization_info(ua.com.garralor.remoteconfig.repo.local.db.entity.ModuleLocalizationInfoEntity).
              | Expected:
              |""".trimMargin() + _infoModulesLocalizationInfo + """
              |
              | Found:
              |""".trimMargin() + _existingModulesLocalizationInfo)
        }
        val _columnsModuleLocalizations: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsModuleLocalizations.put("module_id", Column("module_id", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        // module_id, language and key form a three-part primary key in positions 1, 2 and 3.
        _columnsModuleLocalizations.put("language", Column("language", "TEXT", true, 2, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsModuleLocalizations.put("key", Column("key", "TEXT", true, 3, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsModuleLocalizations.put("value", Column("value", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysModuleLocalizations: MutableSet<ForeignKey> = mutableSetOf()
        // Expected foreign key: ON DELETE CASCADE, ON UPDATE NO ACTION, module_id referencing the
        // parent's module_id.
        _foreignKeysModuleLocalizations.add(ForeignKey("modules_localization_info", "CASCADE",
            "NO ACTION", listOf("module_id"), listOf("module_id")))
        val _indicesModuleLocalizations: MutableSet<Index> = mutableSetOf()
        val _infoModuleLocalizations: TableInfo = TableInfo("module_localizations", _columnsModuleLocalizations, _foreignKeysModuleLocalizations, _indicesModuleLocalizations)
        val _existingModuleLocalizations: TableInfo = TableInfo.read(connection, "module_localizations")
        if (!_infoModuleLocalizations.equals(_existingModuleLocalizations)) {
          return ValidationResult(false, """
              |module_localizations(ua.com.garralor.remoteconfig.repo.local.db.entity.ModuleLocalizationEntity).
              | Expected:
              |""".trimMargin() + _infoModuleLocalizations + """
              |
              | Found:
              |""".trimMargin() + _existingModuleLocalizations)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun clearAllTables() {
    // true: module_localizations refers to modules_localization_info by a foreign key.
    super.performClear(true, "modules_localization_info", "module_localizations")
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Both tables are tracked, so observers of either table are told when it changes.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "modules_localization_info", "module_localizations")
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(LocalizationInfoDao::class, LocalizationInfoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LocalizationEntityDao::class, LocalizationEntityDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun getLocalizationInfoDao(): LocalizationInfoDao = _localizationInfoDao.value

  public override fun getLocalizationEntityDao(): LocalizationEntityDao = _localizationEntityDao.value
}
