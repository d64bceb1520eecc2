package ua.com.garralor.selfscan.repo.local.room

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
  private val _cartDao: Lazy<CartDao> = lazy { CartDao_Impl(this) }

  override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate = object: RoomOpenDelegate(1, "3f5d1c9a7b2e4c6d8e0f1a2b3c4d5e6f", "6f5e4d3c2b1a0f8e6d4c2b7a9c1d5f3e") {
      override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `carts` (`store_id` INTEGER NOT NULL, `order_amount` INTEGER NOT NULL, `discount_amount` INTEGER NOT NULL, `extra_bonus_amount` INTEGER NOT NULL, `item_count` INTEGER NOT NULL, PRIMARY KEY(`store_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cart_products` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `barcode` TEXT NOT NULL, `cart_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `count` INTEGER NOT NULL, `can_add` INTEGER NOT NULL, `price` INTEGER NOT NULL, `total_price` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3f5d1c9a7b2e4c6d8e0f1a2b3c4d5e6f')")
      }

      override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `carts`")
        connection.execSQL("DROP TABLE IF EXISTS `cart_products`")
      }

      override fun onCreate(connection: SQLiteConnection) {
      }

      override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      override fun onPostMigrate(connection: SQLiteConnection) {
      }

      override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsCarts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCarts.put("store_id", TableInfo.Column("store_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCarts.put("order_amount", TableInfo.Column("order_amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCarts.put("discount_amount", TableInfo.Column("discount_amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCarts.put("extra_bonus_amount", TableInfo.Column("extra_bonus_amount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCarts.put("item_count", TableInfo.Column("item_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _infoCarts: TableInfo = TableInfo("carts", _columnsCarts, mutableSetOf(), mutableSetOf())
        val _existingCarts: TableInfo = read(connection, "carts")
        if (!_infoCarts.equals(_existingCarts)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |carts(ua.com.garralor.selfscan.repo.local.room.CartEntity).
              | Expected:
              |""".trimMargin() + _infoCarts + """
              |
              | Found:
              |""".trimMargin() + _existingCarts)
        }
        val _columnsCartProducts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCartProducts.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartProducts.put("barcode", TableInfo.Column("barcode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartProducts.put("cart_id", TableInfo.Column("cart_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartProducts.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartProducts.put("count", TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartProducts.put("can_add", TableInfo.Column("can_add", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartProducts.put("price", TableInfo.Column("price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCartProducts.put("total_price", TableInfo.Column("total_price", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _infoCartProducts: TableInfo = TableInfo("cart_products", _columnsCartProducts, mutableSetOf(), mutableSetOf())
        val _existingCartProducts: TableInfo = read(connection, "cart_products")
        if (!_infoCartProducts.equals(_existingCartProducts)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |cart_products(ua.com.garralor.selfscan.repo.local.room.CartProductEntity).
              | Expected:
              |""".trimMargin() + _infoCartProducts + """
              |
              | Found:
              |""".trimMargin() + _existingCartProducts)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "carts", "cart_products")
  }

  override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = mapOf(
      CartDao::class to CartDao_Impl.getRequiredConverters())

  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  override val cartDao: CartDao
    get() = _cartDao.value

  override fun clearAllTables() {
    super.performClear(false, "carts", "cart_products")
  }
}
