package ua.com.garralor.discount.repo.discount.local.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import javax.`annotation`.processing.Generated
import ua.com.garralor.discount.repo.discount.local.db.dao.DiscountDao
import ua.com.garralor.discount.repo.discount.local.db.dao.DiscountDao_Impl
import ua.com.garralor.discount.repo.discount.local.db.dao.SettingsDao
import ua.com.garralor.discount.repo.discount.local.db.dao.SettingsDao_Impl
import ua.com.garralor.discount.repo.geo.db.GeoDao
import ua.com.garralor.discount.repo.geo.db.GeoDao_Impl
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
@Generated("androidx.room.RoomProcessor")
class DiscountDatabase_Impl : DiscountDatabase() {
  private val _discountDao: Lazy<DiscountDao> = lazy {
    DiscountDao_Impl(this)
  }

  private val _settingsDao: Lazy<SettingsDao> = lazy {
    SettingsDao_Impl(this)
  }

  private val _geoDao: Lazy<GeoDao> = lazy {
    GeoDao_Impl(this)
  }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(22, "a41c817c7e1130ed7ccf63360d901b7e", "1b21e8817dd60b570bbcb9e5100b750c") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `discounts` (`parent_hash` TEXT NOT NULL, `barcode` TEXT NOT NULL, `title` TEXT NOT NULL, `search_field` TEXT NOT NULL, `image_url` TEXT NOT NULL, `old_price` INTEGER NOT NULL, `new_price` INTEGER NOT NULL, `discount` INTEGER NOT NULL, `category_id` TEXT NOT NULL, `tag_id` TEXT NOT NULL, PRIMARY KEY(`barcode`), FOREIGN KEY(`parent_hash`) REFERENCES `discount_info`(`hash`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_discounts_parent_hash` ON `discounts` (`parent_hash`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `discount_info` (`hash` TEXT NOT NULL, `store_id` INTEGER NOT NULL, `time_actual` INTEGER NOT NULL, PRIMARY KEY(`hash`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `discounts_categories_settings` (`uuid` TEXT NOT NULL, `is_enabled` INTEGER NOT NULL, PRIMARY KEY(`uuid`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `discounts_view_settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filter_from` INTEGER NOT NULL, `filter_to` INTEGER NOT NULL, `show_type` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `discounts_shown_in_push` (`barcode` TEXT NOT NULL, PRIMARY KEY(`barcode`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a41c817c7e1130ed7ccf63360d901b7e')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `discounts`")
        connection.execSQL("DROP TABLE IF EXISTS `discount_info`")
        connection.execSQL("DROP TABLE IF EXISTS `discounts_categories_settings`")
        connection.execSQL("DROP TABLE IF EXISTS `discounts_view_settings`")
        connection.execSQL("DROP TABLE IF EXISTS `discounts_shown_in_push`")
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

      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsDiscounts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDiscounts.put("parent_hash", TableInfo.Column("parent_hash", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscounts.put("barcode", TableInfo.Column("barcode", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscounts.put("title", TableInfo.Column("title", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscounts.put("search_field", TableInfo.Column("search_field", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscounts.put("image_url", TableInfo.Column("image_url", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscounts.put("old_price", TableInfo.Column("old_price", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscounts.put("new_price", TableInfo.Column("new_price", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscounts.put("discount", TableInfo.Column("discount", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscounts.put("category_id", TableInfo.Column("category_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscounts.put("tag_id", TableInfo.Column("tag_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDiscounts: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        _foreignKeysDiscounts.add(TableInfo.ForeignKey("discount_info", "CASCADE", "NO ACTION",
            listOf("parent_hash"), listOf("hash")))
        val _indicesDiscounts: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDiscounts.add(TableInfo.Index("index_discounts_parent_hash", false,
            listOf("parent_hash"), listOf("ASC")))
        val _infoDiscounts: TableInfo = TableInfo("discounts", _columnsDiscounts, _foreignKeysDiscounts, _indicesDiscounts)
        val _existingDiscounts: TableInfo = read(connection, "discounts")
        if (!_infoDiscounts.equals(_existingDiscounts)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |discounts(ua.com.garralor.discount.repo.discount.local.db.DiscountEntity).
              | Expected:
              |""".trimMargin() + _infoDiscounts + """
              |
              | Found:
              |""".trimMargin() + _existingDiscounts)
        }
        val _columnsDiscountInfo: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDiscountInfo.put("hash", TableInfo.Column("hash", "TEXT", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscountInfo.put("store_id", TableInfo.Column("store_id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscountInfo.put("time_actual", TableInfo.Column("time_actual", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDiscountInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDiscountInfo: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDiscountInfo: TableInfo = TableInfo("discount_info", _columnsDiscountInfo, _foreignKeysDiscountInfo, _indicesDiscountInfo)
        val _existingDiscountInfo: TableInfo = read(connection, "discount_info")
        if (!_infoDiscountInfo.equals(_existingDiscountInfo)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |discount_info(ua.com.garralor.discount.repo.discount.local.db.DiscountsInfoEntity).
              | Expected:
              |""".trimMargin() + _infoDiscountInfo + """
              |
              | Found:
              |""".trimMargin() + _existingDiscountInfo)
        }
        val _columnsDiscountsCategoriesSettings: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDiscountsCategoriesSettings.put("uuid", TableInfo.Column("uuid", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscountsCategoriesSettings.put("is_enabled", TableInfo.Column("is_enabled",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDiscountsCategoriesSettings: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDiscountsCategoriesSettings: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDiscountsCategoriesSettings: TableInfo = TableInfo("discounts_categories_settings", _columnsDiscountsCategoriesSettings, _foreignKeysDiscountsCategoriesSettings, _indicesDiscountsCategoriesSettings)
        val _existingDiscountsCategoriesSettings: TableInfo = read(connection, "discounts_categories_settings")
        if (!_infoDiscountsCategoriesSettings.equals(_existingDiscountsCategoriesSettings)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |discounts_categories_settings(ua.com.garralor.discount.repo.settings.db.CategorySettingsEntity).
              | Expected:
              |""".trimMargin() + _infoDiscountsCategoriesSettings + """
              |
              | Found:
              |""".trimMargin() + _existingDiscountsCategoriesSettings)
        }
        val _columnsDiscountsViewSettings: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDiscountsViewSettings.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscountsViewSettings.put("filter_from", TableInfo.Column("filter_from", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscountsViewSettings.put("filter_to", TableInfo.Column("filter_to", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscountsViewSettings.put("show_type", TableInfo.Column("show_type", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDiscountsViewSettings: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDiscountsViewSettings: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDiscountsViewSettings: TableInfo = TableInfo("discounts_view_settings", _columnsDiscountsViewSettings, _foreignKeysDiscountsViewSettings, _indicesDiscountsViewSettings)
        val _existingDiscountsViewSettings: TableInfo = read(connection, "discounts_view_settings")
        if (!_infoDiscountsViewSettings.equals(_existingDiscountsViewSettings)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |discounts_view_settings(ua.com.garralor.discount.repo.settings.db.ViewSettingsEntity).
              | Expected:
              |""".trimMargin() + _infoDiscountsViewSettings + """
              |
              | Found:
              |""".trimMargin() + _existingDiscountsViewSettings)
        }
        val _columnsDiscountsShownInPush: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDiscountsShownInPush.put("barcode", TableInfo.Column("barcode", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDiscountsShownInPush: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDiscountsShownInPush: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDiscountsShownInPush: TableInfo = TableInfo("discounts_shown_in_push", _columnsDiscountsShownInPush, _foreignKeysDiscountsShownInPush, _indicesDiscountsShownInPush)
        val _existingDiscountsShownInPush: TableInfo = read(connection, "discounts_shown_in_push")
        if (!_infoDiscountsShownInPush.equals(_existingDiscountsShownInPush)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |discounts_shown_in_push(ua.com.garralor.discount.repo.geo.db.DiscountsShownInPushEntity).
              | Expected:
              |""".trimMargin() + _infoDiscountsShownInPush + """
              |
              | Found:
              |""".trimMargin() + _existingDiscountsShownInPush)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "discounts", "discount_info",
        "discounts_categories_settings", "discounts_view_settings", "discounts_shown_in_push")
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(DiscountDao::class, DiscountDao_Impl.requiredConverters)
    _typeConvertersMap.put(SettingsDao::class, SettingsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(GeoDao::class, GeoDao_Impl.getRequiredConverters())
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

  public override fun clearAllTables() {
    super.performClear(true, "discounts", "discount_info", "discounts_categories_settings",
        "discounts_view_settings", "discounts_shown_in_push")
  }

  public override fun getDiscountDao(): DiscountDao = _discountDao.value

  public override fun getSettingsDao(): SettingsDao = _settingsDao.value

  public override fun getGeoDao(): GeoDao = _geoDao.value
}
