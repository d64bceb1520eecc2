/*
 * Provides the concrete Room database for the catalog and discount tables. When the file is
 * opened, Room uses the delegate from createOpenDelegate. That delegate builds the schema on first
 * creation, enables foreign keys on every open and checks the live tables against the expected
 * layout. The invalidation tracker watches both tables so observers learn of writes. The DAO is
 * built lazily on first use and then shared.
 */
package ua.com.garralor.discount.catalog.repo.local.db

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

@Suppress("UnsafeCallOnNullableType", "UNCHECKED_CAST")
internal class Database_Impl : Database() {
  /**
   * The default lazy is synchronized, so concurrent first reads of catalogDao still create only
   * one DiscountsDao_Impl for this database.
   */
  private val _discountsDao: Lazy<DiscountsDao> = lazy {
    DiscountsDao_Impl(this)
  }

  override fun createOpenDelegate(): RoomOpenDelegate {
    // The version here must equal LATEST_CATALOG_VERSION. Room compares the first string with the
    // identity_hash stored in room_master_table when it opens an existing file.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(5,
        "4043759798e1db53a2d4314890600365", "7fed981cdab5075cccbe818651420e1c") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Column types and NOT NULL flags mirror CatalogEntity, with id as the sole primary key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `catalog` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `date_to` INTEGER NOT NULL, `date_from` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `hash` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_catalog_id` ON `catalog` (`id`)")
        // Each discount row must reference an existing catalog id. ON DELETE CASCADE removes a
        // catalog's discounts when the catalog row is deleted, but only because onOpen enables
        // foreign keys.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `discount` (`id` INTEGER NOT NULL, `catalog_id` INTEGER NOT NULL, `category_id` TEXT NOT NULL, `tag_id` TEXT NOT NULL, `image` TEXT NOT NULL, `barcode` TEXT NOT NULL, `description` TEXT NOT NULL, `search_field` TEXT NOT NULL, `old_price` INTEGER NOT NULL, `new_price` INTEGER NOT NULL, `discount` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`catalog_id`) REFERENCES `catalog`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_discount_id_catalog_id` ON `discount` (`id`, `catalog_id`)")
        // Records the schema identity that Room reads back on later opens to detect a schema
        // change.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4043759798e1db53a2d4314890600365')")
      }

      // Room calls this when it rebuilds the database destructively; createAllTables then
      // recreates both tables.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `catalog`")
        connection.execSQL("DROP TABLE IF EXISTS `discount`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // SQLite keeps foreign-key enforcement off per connection by default, so it has to be
        // switched on at every open or the cascade from catalog to discount would not run.
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Sets up change tracking on this connection for the tracker returned by
        // createInvalidationTracker.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Runs before any migration steps so that full-text-search sync triggers do not interfere
        // with table changes.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected TableInfo for each table and compares it with what read() finds in the
      // file. The first mismatch is returned as a failed result carrying both descriptions, and
      // Room then refuses to use the database.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsCatalog: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Arguments are name, SQL type, not-null, position in the primary key (1 for the first key
        // column, 0 for none), default value and origin. Here only id has position 1.
        _columnsCatalog.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCatalog.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCatalog.put("image", TableInfo.Column("image", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCatalog.put("date_to", TableInfo.Column("date_to", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCatalog.put("date_from", TableInfo.Column("date_from", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCatalog.put("updated_at", TableInfo.Column("updated_at", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCatalog.put("hash", TableInfo.Column("hash", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCatalog: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCatalog: MutableSet<TableInfo.Index> = mutableSetOf()
        // Arguments are index name, unique flag, columns and sort orders. They must match the
        // CREATE INDEX statement in createAllTables exactly.
        _indicesCatalog.add(TableInfo.Index("index_catalog_id", false, listOf("id"),
            listOf("ASC")))
        val _infoCatalog: TableInfo = TableInfo("catalog", _columnsCatalog, _foreignKeysCatalog,
            _indicesCatalog)
        // Reads the columns, foreign keys and indices that actually exist for the catalog table on
        // this connection.
        val _existingCatalog: TableInfo = read(connection, "catalog")
        // TableInfo equality is structural. For example, a name column that has become nullable or
        // a missing index_catalog_id makes this check fail.
        if (!_infoCatalog.equals(_existingCatalog)) {
          // trimMargin removes everything up to each leading bar, so the message reads as the
          // table and entity name followed by Expected and Found blocks.
          return ValidationResult(false, """
              |catalog(ua.com.garralor.discount.catalog.repo.local.db.CatalogEntity).
              | Expected:
              |""".trimMargin() + _infoCatalog + """

              | Found:
              |""".trimMargin() + _existingCatalog)
        }
        val _columnsDiscount: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDiscount.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscount.put("catalog_id", TableInfo.Column("catalog_id", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscount.put("category_id", TableInfo.Column("category_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscount.put("tag_id", TableInfo.Column("tag_id", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscount.put("image", TableInfo.Column("image", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscount.put("barcode", TableInfo.Column("barcode", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscount.put("description", TableInfo.Column("description", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscount.put("search_field", TableInfo.Column("search_field", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscount.put("old_price", TableInfo.Column("old_price", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscount.put("new_price", TableInfo.Column("new_price", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDiscount.put("discount", TableInfo.Column("discount", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysDiscount: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Arguments are referenced table, ON DELETE action, ON UPDATE action, local columns and
        // referenced columns. These must match the FOREIGN KEY clause in createAllTables.
        _foreignKeysDiscount.add(TableInfo.ForeignKey("catalog", "CASCADE", "NO ACTION",
            listOf("catalog_id"), listOf("id")))
        val _indicesDiscount: MutableSet<TableInfo.Index> = mutableSetOf()
        // A two-column index in which id leads and catalog_id follows, both ascending, matching
        // index_discount_id_catalog_id.
        _indicesDiscount.add(TableInfo.Index("index_discount_id_catalog_id", false, listOf("id",
            "catalog_id"), listOf("ASC", "ASC")))
        val _infoDiscount: TableInfo = TableInfo("discount", _columnsDiscount, _foreignKeysDiscount,
            _indicesDiscount)
        val _existingDiscount: TableInfo = read(connection, "discount")
        if (!_infoDiscount.equals(_existingDiscount)) {
          return ValidationResult(false, """
              |discount(ua.com.garralor.discount.catalog.repo.local.db.DiscountEntity).
              | Expected:
              |""".trimMargin() + _infoDiscount + """

              | Found:
              |""".trimMargin() + _existingDiscount)
        }
        // This point is reached only when both tables match their expected layout.
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * There are no shadow or view tables, so both maps stay empty. The tracker watches catalog and
   * discount by name, and observers of either table are notified after writes to it.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "catalog", "discount")
  }

  public override fun clearAllTables() {
    super.performClear(false, "catalog", "discount")
  }

  /**
   * Reports the type converters that DiscountsDao_Impl depends on, so Room can check that they
   * were supplied when the database is built.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(DiscountsDao::class, DiscountsDao_Impl.requiredConverters)
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are declared here, and createAutoMigrations below likewise returns an
   * empty list.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Every read returns the single DiscountsDao_Impl held by the lazy property above.
   */
  override val catalogDao: DiscountsDao
    get() = _discountsDao.value
}
