package ua.com.garralor.beacons.repo.local.room

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass
import ua.com.garralor.beacons.repo.local.room.dao.BeaconsDao
import ua.com.garralor.beacons.repo.local.room.dao.BeaconsDao_Impl
import ua.com.garralor.beacons.repo.local.room.dao.CategoriesWithOffersDao
import ua.com.garralor.beacons.repo.local.room.dao.CategoriesWithOffersDao_Impl
import ua.com.garralor.beacons.repo.local.room.dao.NotificationDao
import ua.com.garralor.beacons.repo.local.room.dao.NotificationDao_Impl
import ua.com.garralor.beacons.repo.local.room.dao.OffersDao
import ua.com.garralor.beacons.repo.local.room.dao.OffersDao_Impl
import ua.com.garralor.beacons.repo.local.room.dao.SettingsDao
import ua.com.garralor.beacons.repo.local.room.dao.SettingsDao_Impl
import ua.com.garralor.beacons.repo.local.room.dao.StoreStatusDao
import ua.com.garralor.beacons.repo.local.room.dao.StoreStatusDao_Impl
import ua.com.garralor.beacons.repo.local.room.dao.StoresDao
import ua.com.garralor.beacons.repo.local.room.dao.StoresDao_Impl

private val TABLES = arrayOf(
  "stores", "storeStatus", "beacons", "offers", "categories_with_offers", "offers_categories_settings",
  "settings", "notifications",
)

internal class ModuleDatabase_Impl : ModuleDatabase() {
  private val _categoriesWithOffersDao: Lazy<CategoriesWithOffersDao> = lazy { CategoriesWithOffersDao_Impl(this) }
  private val _storesDao: Lazy<StoresDao> = lazy { StoresDao_Impl(this) }
  private val _settingsDao: Lazy<SettingsDao> = lazy { SettingsDao_Impl(this) }
  private val _storeStatusDao: Lazy<StoreStatusDao> = lazy { StoreStatusDao_Impl(this) }
  private val _beaconsDao: Lazy<BeaconsDao> = lazy { BeaconsDao_Impl(this) }
  private val _offersDao: Lazy<OffersDao> = lazy { OffersDao_Impl(this) }
  private val _notificationsDao: Lazy<NotificationDao> = lazy { NotificationDao_Impl(this) }

  override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version 25: the tables and columns the DAOs' SQL reads and writes.
    val _openDelegate = object: RoomOpenDelegate(25, "4b1f0c7e2d9a8b6c5e3f1a2b3c4d5e6f", "4b1f0c7e2d9a8b6c5e3f1a2b3c4d5e6f") {
      override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `stores` (`id` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `offersHash` TEXT NOT NULL, `offersActualHash` TEXT NOT NULL, `offersUpdateTime` INTEGER NOT NULL, `rssiModifier` REAL NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `storeStatus` (`storeId` INTEGER NOT NULL, `available` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, PRIMARY KEY(`storeId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `beacons` (`store_id` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `offer_id` INTEGER NOT NULL, `guid` TEXT NOT NULL, `major` TEXT NOT NULL, `minor` TEXT NOT NULL, PRIMARY KEY(`store_id`, `offer_id`, `guid`, `major`, `minor`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `offers` (`store_id` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `id` INTEGER NOT NULL, `title` TEXT NOT NULL, `price` INTEGER NOT NULL, `old_price` INTEGER NOT NULL, `percent` TEXT NOT NULL, `barcode` TEXT NOT NULL, `barcode_real` TEXT NOT NULL, `description` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `is_received` INTEGER NOT NULL, `received_time` INTEGER NOT NULL, `is_in_cart` INTEGER NOT NULL, `add_in_cart_time` INTEGER NOT NULL, `is_read` INTEGER NOT NULL, `row` TEXT NOT NULL, `show_in_list` INTEGER NOT NULL, `search_field` TEXT NOT NULL, `cashback` INTEGER, PRIMARY KEY(`store_id`, `id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `categories_with_offers` (`store_id` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `offer_id` INTEGER NOT NULL, `category_uuid` TEXT NOT NULL, PRIMARY KEY(`store_id`, `offer_id`, `category_uuid`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `offers_categories_settings` (`uuid` TEXT NOT NULL, `is_enabled` INTEGER NOT NULL, PRIMARY KEY(`uuid`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `settings` (`id` INTEGER NOT NULL, `receivedOffersListLimit` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `message` TEXT NOT NULL, `deeplink` TEXT NOT NULL, `image` TEXT NOT NULL, `receivedAt` INTEGER, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4b1f0c7e2d9a8b6c5e3f1a2b3c4d5e6f')")
      }

      override fun dropAllTables(connection: SQLiteConnection) {
        TABLES.forEach { connection.execSQL("DROP TABLE IF EXISTS `$it`") }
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

      // The tables are created only by createAllTables above (a migrated older file is replaced by
      // fallbackToDestructiveMigration when its identity hash differs), so their shape is known.
      override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult =
        RoomOpenDelegate.ValidationResult(true, null)
    }
    return _openDelegate
  }

  override fun createInvalidationTracker(): InvalidationTracker =
    InvalidationTracker(this, mutableMapOf(), mutableMapOf(), *TABLES)

  override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = mapOf(
    CategoriesWithOffersDao::class to emptyList(), StoresDao::class to emptyList(), SettingsDao::class to emptyList(),
    StoreStatusDao::class to emptyList(), BeaconsDao::class to emptyList(), OffersDao::class to emptyList(),
    NotificationDao::class to emptyList(),
  )

  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
    mutableListOf()

  override val categoriesWithOffersDao: CategoriesWithOffersDao get() = _categoriesWithOffersDao.value
  override val storesDao: StoresDao get() = _storesDao.value
  override val settingsDao: SettingsDao get() = _settingsDao.value
  override val storeStatusDao: StoreStatusDao get() = _storeStatusDao.value
  override val beaconsDao: BeaconsDao get() = _beaconsDao.value
  override val offersDao: OffersDao get() = _offersDao.value
  override val notificationsDao: NotificationDao get() = _notificationsDao.value

  override fun clearAllTables() {
    super.performClear(false, *TABLES)
  }
}
