package ua.com.garralor.ciamfeedback.repo.local.db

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

public class Db_Impl : Db() {
  private val _categoryDao: Lazy<CategoryDao> = lazy { CategoryDao_Impl(this) }
  private val _subCategoryDao: Lazy<SubCategoryDao> = lazy { SubCategoryDao_Impl(this) }

  public override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "c1a3e5f7092b4d6f8a0c2e4f6a8b0d12", "2d0b8a6f4e2c0a8f6d4b2f0e8c6a4e1c") {
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `image_url` TEXT NOT NULL, `priority` TEXT NOT NULL, `reason` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sub_categories` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `priority` TEXT NOT NULL, `reason` TEXT NOT NULL, `parent_category_id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c1a3e5f7092b4d6f8a0c2e4f6a8b0d12')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `categories`")
        connection.execSQL("DROP TABLE IF EXISTS `sub_categories`")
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
        val _columnsCategories: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCategories.put("id", Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategories.put("title", Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategories.put("image_url", Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategories.put("priority", Column("priority", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCategories.put("reason", Column("reason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _infoCategories: TableInfo = TableInfo("categories", _columnsCategories, mutableSetOf<ForeignKey>(), mutableSetOf<Index>())
        val _existingCategories: TableInfo = TableInfo.read(connection, "categories")
        if (!_infoCategories.equals(_existingCategories)) {
          return ValidationResult(false, """
              |categories(ua.com.garralor.ciamfeedback.repo.local.db.entity.CategoryEntity).
              | Expected:
              |""".trimMargin() + _infoCategories + """
              |
              | Found:
              |""".trimMargin() + _existingCategories)
        }
        val _columnsSubCategories: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSubCategories.put("id", Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubCategories.put("title", Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubCategories.put("priority", Column("priority", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubCategories.put("reason", Column("reason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSubCategories.put("parent_category_id", Column("parent_category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _infoSubCategories: TableInfo = TableInfo("sub_categories", _columnsSubCategories, mutableSetOf<ForeignKey>(), mutableSetOf<Index>())
        val _existingSubCategories: TableInfo = TableInfo.read(connection, "sub_categories")
        if (!_infoSubCategories.equals(_existingSubCategories)) {
          return ValidationResult(false, """
              |sub_categories(ua.com.garralor.ciamfeedback.repo.local.db.entity.SubCategoryEntity).
              | Expected:
              |""".trimMargin() + _infoSubCategories + """
              |
              | Found:
              |""".trimMargin() + _existingSubCategories)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "categories", "sub_categories")
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(CategoryDao::class, CategoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SubCategoryDao::class, SubCategoryDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

  public override fun clearAllTables() {
    super.performClear(false, "categories", "sub_categories")
  }

  public override val categoriesDao: CategoryDao
    get() = _categoryDao.value

  public override val subCategoriesDao: SubCategoryDao
    get() = _subCategoryDao.value
}
