/*
 * Room database over the category, city and store tables, exposing the two DAOs that the storage
 * layer works through.
 */
package ua.com.garralor.stores.repo.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import ua.com.garralor.stores.repo.local.db.dao.CategoriesDao
import ua.com.garralor.stores.repo.local.db.dao.StoresDao
import ua.com.garralor.stores.repo.local.db.entity.CategoryEntity
import ua.com.garralor.stores.repo.local.db.entity.CityEntity
import ua.com.garralor.stores.repo.local.db.entity.StoreEntity

/**
 * After any entity change the version must rise; the builder in DbKt then recreates the tables
 * instead of migrating them.
 */
@Database(
    entities = [
        CategoryEntity::class,
        CityEntity::class,
        StoreEntity::class,
    ],
    version = 1,
)
abstract class Db : RoomDatabase() {
    abstract val categoriesDao: CategoriesDao
    abstract val storesDao: StoresDao
}
