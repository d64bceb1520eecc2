package ua.com.garralor.stores.repo.local.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import ua.com.garralor.stores.repo.local.db.dao.CategoriesDao
import ua.com.garralor.stores.repo.local.db.dao.CategoriesDao_Impl
import ua.com.garralor.stores.repo.local.db.dao.StoresDao
import ua.com.garralor.stores.repo.local.db.dao.StoresDao_Impl

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal class Db_Impl : Db() {
  private val _categoriesDao: Lazy<CategoriesDao> = lazy {
    CategoriesDao_Impl(this)
  }

  private val _storesDao: Lazy<StoresDao> = lazy {
    StoresDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1,
        "ef64759e957dc7cb4fd477d1e18da2cd", "e190711d747780b699ab202471496310") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `color` TEXT NOT NULL, PRIMARY KEY(`uuid`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `city` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `store` (`id` INTEGER NOT NULL, `typeId` INTEGER NOT NULL, `typeName` TEXT NOT NULL, `cityId` INTEGER NOT NULL, `name` TEXT NOT NULL, `code` TEXT NOT NULL, `address` TEXT NOT NULL, `scheme` TEXT NOT NULL, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `phonenumber` TEXT NOT NULL, `email` TEXT NOT NULL, `worktime` TEXT NOT NULL, `site` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ef64759e957dc7cb4fd477d1e18da2cd')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `categories`")
        connection.execSQL("DROP TABLE IF EXISTS `city`")
        connection.execSQL("DROP TABLE IF EXISTS `store`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsCategories: MutableMap<String, Column> = mutableMapOf()
        _columnsCategories.put("uuid", Column("uuid", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCategories.put("name", Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCategories.put("image", Column("image", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCategories.put("color", Column("color", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCategories: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesCategories: MutableSet<Index> = mutableSetOf()
        val _infoCategories: TableInfo = TableInfo("categories", _columnsCategories, _foreignKeysCategories,
            _indicesCategories)
        val _existingCategories: TableInfo = read(connection, "categories")
        if (!_infoCategories.equals(_existingCategories)) {
          return ValidationResult(false,
              "categories(ua.com.garralor.stores.repo.local.db.entity.CategoryEntity).\n Expected:\n" +
              _infoCategories + "\n Found:\n" + _existingCategories)
        }
        val _columnsCity: MutableMap<String, Column> = mutableMapOf()
        _columnsCity.put("id", Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCity.put("name", Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCity: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesCity: MutableSet<Index> = mutableSetOf()
        val _infoCity: TableInfo = TableInfo("city", _columnsCity, _foreignKeysCity,
            _indicesCity)
        val _existingCity: TableInfo = read(connection, "city")
        if (!_infoCity.equals(_existingCity)) {
          return ValidationResult(false,
              "city(ua.com.garralor.stores.repo.local.db.entity.CityEntity).\n Expected:\n" +
              _infoCity + "\n Found:\n" + _existingCity)
        }
        val _columnsStore: MutableMap<String, Column> = mutableMapOf()
        _columnsStore.put("id", Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStore.put("typeId", Column("typeId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStore.put("typeName", Column("typeName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStore.put("cityId", Column("cityId", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStore.put("name", Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStore.put("code", Column("code", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStore.put("address", Column("address", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStore.put("scheme", Column("scheme", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStore.put("lat", Column("lat", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStore.put("lon", Column("lon", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStore.put("phonenumber", Column("phonenumber", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStore.put("email", Column("email", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStore.put("worktime", Column("worktime", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStore.put("site", Column("site", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsStore.put("isFavorite", Column("isFavorite", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysStore: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesStore: MutableSet<Index> = mutableSetOf()
        val _infoStore: TableInfo = TableInfo("store", _columnsStore, _foreignKeysStore,
            _indicesStore)
        val _existingStore: TableInfo = read(connection, "store")
        if (!_infoStore.equals(_existingStore)) {
          return ValidationResult(false,
              "store(ua.com.garralor.stores.repo.local.db.entity.StoreEntity).\n Expected:\n" +
              _infoStore + "\n Found:\n" + _existingStore)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "categories", "city", "store")
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(CategoriesDao::class, CategoriesDao_Impl.requiredConverters)
    _typeConvertersMap.put(StoresDao::class, StoresDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(
    autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>,
  ): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun clearAllTables() {
    super.performClear(false, "categories", "city", "store")
  }

  public override val categoriesDao: CategoriesDao
    get() = _categoriesDao.value

  public override val storesDao: StoresDao
    get() = _storesDao.value
}
