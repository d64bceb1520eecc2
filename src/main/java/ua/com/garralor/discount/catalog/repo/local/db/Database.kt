/*
 * Declares the Room database at schema version 5, holding the catalog and discount tables and
 * exposing one DAO for both.
 */
package ua.com.garralor.discount.catalog.repo.local.db

import androidx.room.RoomDatabase

@androidx.room.Database(
    entities = [
        CatalogEntity::class,
        DiscountEntity::class
    ],
    version = Database.LATEST_CATALOG_VERSION
)
abstract class Database : RoomDatabase() {

    abstract val catalogDao: DiscountsDao

    companion object {
        /**
         * Used as the annotation's version, so raising it needs a migration path for installed
         * databases.
         */
        const val LATEST_CATALOG_VERSION = 5
    }
}
