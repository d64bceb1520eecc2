/*
 * Implements the Room database for a single table, scanned_products, at schema version 3. The open
 * delegate creates the table and Room's bookkeeping table on first creation, drops the table for a
 * destructive rebuild, and on every open checks that the table on disk matches the expected
 * columns exactly. The invalidation tracker watches scanned_products, so Flow queries on the DAO
 * re-emit after writes. The DAO is built once per database instance on first use, and no
 * auto-migrations or migration specs are registered.
 */
package ua.com.garralor.barcodescanner.repo.local.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

public class ModuleDatabase_Impl : ModuleDatabase() {
  /**
   * With lazy's default synchronized mode, concurrent first reads of scannedProductsDao still
   * build only one DAO, and every later read reuses it.
   */
  private val _scannedProductsDao: Lazy<ScannedProductsDao> = lazy { createScannedProductsDaoImpl() }

  override fun createOpenDelegate(): RoomOpenDelegate {
    // Room compares the identity hash stored in room_master_table with these hashes to decide
    // whether the schema on disk is the one this code expects.
    val _openDelegate = object: RoomOpenDelegate(3, "ba2e6981a598dfee5350231481d90f06", "58dcb80bac49efa3e9e3a190b3552c22") {
      override fun createAllTables(connection: SQLiteConnection) {
        // Every column is NOT NULL, and barcode is the primary key, so there is at most one row
        // per barcode.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `scanned_products` (`barcode` TEXT NOT NULL, `name` TEXT NOT NULL, `old_price` INTEGER NOT NULL, `new_price` INTEGER NOT NULL, `last_modified` INTEGER NOT NULL, `weight` INTEGER NOT NULL, `count` INTEGER NOT NULL, `units` INTEGER NOT NULL, `currency_id` INTEGER NOT NULL, `category_uuid` TEXT NOT NULL, `tag_uuid` TEXT NOT NULL, `scanned_time` INTEGER NOT NULL, PRIMARY KEY(`barcode`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Fixed id 42 with INSERT OR REPLACE keeps exactly one row holding the identity hash, even
        // if this runs again.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ba2e6981a598dfee5350231481d90f06')")
      }

      override fun dropAllTables(connection: SQLiteConnection) {
        // Only scanned_products is dropped; the master row is rewritten when createAllTables runs
        // afterwards.
        connection.execSQL("DROP TABLE IF EXISTS `scanned_products`")
      }

      override fun onCreate(connection: SQLiteConnection) {
      }

      override fun onOpen(connection: SQLiteConnection) {
        // Hooks the tracker to this connection so writes to scanned_products notify observers.
        internalInitInvalidationTracker(connection)
      }

      override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes any full-text-search sync triggers before migrations run.
        dropFtsSyncTriggers(connection)
      }

      override fun onPostMigrate(connection: SQLiteConnection) {
      }

      override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsScannedProducts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The arguments are name, type, notNull and primary-key position: 1 marks barcode as the
        // only key column, and 0 marks every other column as a non-key column; none has a default
        // value.
        _columnsScannedProducts.put("barcode", TableInfo.Column("barcode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsScannedProducts.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsScannedProducts.put("old_price", TableInfo.Column("old_price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsScannedProducts.put("new_price", TableInfo.Column("new_price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsScannedProducts.put("last_modified", TableInfo.Column("last_modified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsScannedProducts.put("weight", TableInfo.Column("weight", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsScannedProducts.put("count", TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsScannedProducts.put("units", TableInfo.Column("units", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsScannedProducts.put("currency_id", TableInfo.Column("currency_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsScannedProducts.put("category_uuid", TableInfo.Column("category_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsScannedProducts.put("tag_uuid", TableInfo.Column("tag_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsScannedProducts.put("scanned_time", TableInfo.Column("scanned_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysScannedProducts: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesScannedProducts: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoScannedProducts: TableInfo = TableInfo("scanned_products", _columnsScannedProducts, _foreignKeysScannedProducts, _indicesScannedProducts)
        // Reads the live schema of the table from the open connection.
        val _existingScannedProducts: TableInfo = read(connection, "scanned_products")
        // Any difference, such as an extra or missing column, a changed type or nullability, or an
        // index, fails validation; a false result makes Room refuse to open the database, and the
        // message lists the expected and found schemas.
        if (!_infoScannedProducts.equals(_existingScannedProducts)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |scanned_products(ua.com.garralor.barcodescanner.repo.local.db.entity.ScannedProductEntity).
              | Expected:
              |""".trimMargin() + _infoScannedProducts + """
              |
              | Found:
              |""".trimMargin() + _existingScannedProducts)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Both maps are empty because there are no FTS shadow tables or views.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "scanned_products")
  }

  override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = mapOf(
      ScannedProductsDao::class to ScannedProductsDao_Impl.getRequiredConverters())

  /**
   * Both auto-migration hooks return empty collections.
   */
  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  override val scannedProductsDao: ScannedProductsDao
    get() = _scannedProductsDao.value

  override fun clearAllTables() {
    // false tells Room there are no foreign keys to handle while it clears the table.
    super.performClear(false, "scanned_products")
  }

  private fun createScannedProductsDaoImpl(): ScannedProductsDao_Impl = ScannedProductsDao_Impl(this)
}
