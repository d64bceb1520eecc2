/*
 * Implements the Room database for the keyword and coordinate tables. Its open delegate creates,
 * drops and checks both tables, and it registers them with the invalidation tracker. It also hands
 * out one lazily built ProductsDao_Impl. When an existing file is opened, onValidateSchema
 * compares each live table with the expected column set and reports the first mismatch as an
 * Expected/Found message. Both table names are repeated in createAllTables, dropAllTables,
 * onValidateSchema, the tracker and clearAllTables, so adding a table means updating each of these
 * places.
 */
package ua.com.garralor.products.repo.local.db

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

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal class Db_Impl : Db() {
  /**
   * The DAO is built on the first read of dao and then reused for the life of this database
   * object.
   */
  private val _productsDao: Lazy<ProductsDao> = lazy {
    ProductsDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The version and identity hash given here are what Room checks against the stored schema.
    // createAllTables writes the same first hash into room_master_table, so changing one without
    // the other makes the open fail.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(2,
        "cf73f278322c2a55b63e1dac83141196", "2664ad199fc270ce0b231bc5f4216e55") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // The column names, types and NOT NULL flags must match the Column entries in
        // onValidateSchema exactly, or validation fails.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `keyword` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `popular_position` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `coordinate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `store_id` INTEGER NOT NULL, `category_uuid` TEXT NOT NULL, `x1` INTEGER NOT NULL, `y1` INTEGER NOT NULL, `x2` INTEGER NOT NULL, `y2` INTEGER NOT NULL)")
        // room_master_table holds the identity hash that Room reads back on later opens.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cf73f278322c2a55b63e1dac83141196')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Only the two entity tables are dropped; room_master_table is left in place.
        connection.execSQL("DROP TABLE IF EXISTS `keyword`")
        connection.execSQL("DROP TABLE IF EXISTS `coordinate`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // This starts change tracking on the connection, which lets observed queries such as the
        // popular-keyword Flow emit again after writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsKeyword: MutableMap<String, Column> = mutableMapOf()
        // The arguments are name, SQL type, not-null, primary-key position and default value. Only
        // id has position 1, so it is the sole key column; every other column uses 0.
        _columnsKeyword.put("id", Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsKeyword.put("category_uuid", Column("category_uuid", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsKeyword.put("name", Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsKeyword.put("popular_position", Column("popular_position", "INTEGER",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysKeyword: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesKeyword: MutableSet<Index> = mutableSetOf()
        val _infoKeyword: TableInfo = TableInfo("keyword", _columnsKeyword, _foreignKeysKeyword,
            _indicesKeyword)
        // read loads the live table's columns, foreign keys and indices. Any difference from the
        // expected TableInfo, such as an extra column or a changed nullability, fails the
        // comparison.
        val _existingKeyword: TableInfo = read(connection, "keyword")
        // The check returns on the first mismatch, so coordinate is not examined when keyword
        // already differs.
        if (!_infoKeyword.equals(_existingKeyword)) {
          return ValidationResult(false,
              "keyword(ua.com.garralor.products.repo.local.db.KeywordEntity).\n Expected:\n" +
              _infoKeyword + "\n Found:\n" + _existingKeyword)
        }
        // coordinate follows the same pattern for SectionEntity. Its four x1..y2 columns are all
        // non-null integers alongside store_id and category_uuid.
        val _columnsCoordinate: MutableMap<String, Column> = mutableMapOf()
        _columnsCoordinate.put("id", Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCoordinate.put("store_id", Column("store_id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCoordinate.put("category_uuid", Column("category_uuid", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCoordinate.put("x1", Column("x1", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCoordinate.put("y1", Column("y1", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCoordinate.put("x2", Column("x2", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCoordinate.put("y2", Column("y2", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCoordinate: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesCoordinate: MutableSet<Index> = mutableSetOf()
        val _infoCoordinate: TableInfo = TableInfo("coordinate", _columnsCoordinate,
            _foreignKeysCoordinate, _indicesCoordinate)
        val _existingCoordinate: TableInfo = read(connection, "coordinate")
        if (!_infoCoordinate.equals(_existingCoordinate)) {
          return ValidationResult(false,
              "coordinate(ua.com.garralor.products.repo.local.db.SectionEntity).\n Expected:\n" +
              _infoCoordinate + "\n Found:\n" + _existingCoordinate)
        }
        // Reached only when both tables match.
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps are empty because there are no shadow tables and no views. The names that follow
    // are the tables watched for changes.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "keyword", "coordinate")
  }

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // The converters listed by ProductsDao_Impl.requiredConverters are the ones Room requires for
    // this DAO.
    _typeConvertersMap.put(ProductsDao::class, ProductsDao_Impl.requiredConverters)
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    // No auto-migration specs are declared, and createAutoMigrations likewise returns an empty
    // list.
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(
    autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>,
  ): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override val dao: ProductsDao get() = _productsDao.value

  public override fun clearAllTables() {
    // Empties both tables without dropping them.
    super.performClear(false, "keyword", "coordinate")
  }
}
