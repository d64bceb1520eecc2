/*
 * Declares the module's Room database, whose tables come from the eight listed entity classes. The
 * schema is at version 25, and MoneyTypeConverter is registered for converting column values.
 * Callers reach the tables only through the DAO properties, which Room implements in a generated
 * subclass. Moving the schema forward means changing the entities, raising the version, and adding
 * a matching migration to ALL_MIGRATIONS.
 */
package ua.com.garralor.beacons.repo.local.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ua.com.garralor.beacons.repo.local.room.dao.BeaconsDao
import ua.com.garralor.beacons.repo.local.room.dao.CategoriesWithOffersDao
import ua.com.garralor.beacons.repo.local.room.dao.NotificationDao
import ua.com.garralor.beacons.repo.local.room.dao.OffersDao
import ua.com.garralor.beacons.repo.local.room.dao.SettingsDao
import ua.com.garralor.beacons.repo.local.room.dao.StoreStatusDao
import ua.com.garralor.beacons.repo.local.room.dao.StoresDao
import ua.com.garralor.beacons.repo.local.room.entity.BeaconEntity
import ua.com.garralor.beacons.repo.local.room.entity.NotificationEntity
import ua.com.garralor.beacons.repo.local.room.entity.OfferByCategoryEntity
import ua.com.garralor.beacons.repo.local.room.entity.OfferEntity
import ua.com.garralor.beacons.repo.local.room.entity.OfferSettingsEntity
import ua.com.garralor.beacons.repo.local.room.entity.OffersCategorySettingsEntity
import ua.com.garralor.beacons.repo.local.room.entity.StoreEntity
import ua.com.garralor.beacons.repo.local.room.entity.StoreStatusEntity
import ua.com.garralor.common.sdk.datasource.local.MoneyTypeConverter

/**
 * version must equal the last target in ALL_MIGRATIONS (25), so that existing installs on versions
 * 20 to 24 can be upgraded step by step.
 */
@Database(
    entities = [
        StoreEntity::class,
        StoreStatusEntity::class,
        BeaconEntity::class,
        OfferEntity::class,
        OfferByCategoryEntity::class,
        OffersCategorySettingsEntity::class,
        OfferSettingsEntity::class,
        NotificationEntity::class,
    ],
    version = 25
)
@TypeConverters(
    MoneyTypeConverter::class,
)
/**
 * The class is abstract because Room generates the concrete implementation, including every DAO
 * getter below.
 */
internal abstract class ModuleDatabase : RoomDatabase() {

    abstract val categoriesWithOffersDao: CategoriesWithOffersDao

    abstract val storesDao: StoresDao

    abstract val settingsDao: SettingsDao

    abstract val storeStatusDao: StoreStatusDao

    abstract val beaconsDao: BeaconsDao

    abstract val offersDao: OffersDao

    abstract val notificationsDao: NotificationDao
}
