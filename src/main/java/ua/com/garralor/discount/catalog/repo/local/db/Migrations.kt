/*
 * Defines the schema step from database version 4 to 5 and collects it in ALL_MIGRATIONS.
 */
package ua.com.garralor.discount.catalog.repo.local.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

private val MIGRATION_4_5 = object : Migration(4, 5) {
    // Old data is discarded rather than converted: discount_info, catalog and discount are
    // dropped, and catalog and discount are recreated empty. Cached content must therefore be
    // loaded again after the upgrade.
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS discount_info")
        db.execSQL("DROP TABLE IF EXISTS catalog")
        db.execSQL("CREATE TABLE `catalog` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `image` TEXT NOT NULL, `date_to` INTEGER NOT NULL, `date_from` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `hash` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_catalog_id` ON `catalog` (`id`)")
        db.execSQL("DROP TABLE IF EXISTS discount")
        // Each discount row references catalog(id) with ON DELETE CASCADE, so deleting a catalog
        // also removes its discounts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `discount` (`id` INTEGER NOT NULL, `catalog_id` INTEGER NOT NULL, `category_id` TEXT NOT NULL, `tag_id` TEXT NOT NULL, `image` TEXT NOT NULL, `barcode` TEXT NOT NULL, `description` TEXT NOT NULL, `search_field` TEXT NOT NULL, `old_price` INTEGER NOT NULL, `new_price` INTEGER NOT NULL, `discount` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`catalog_id`) REFERENCES `catalog`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_discount_id_catalog_id` ON `discount` (`id`, `catalog_id`)")
    }
}

/**
 * Holds the single 4 to 5 step; any further steps go into this array.
 */
val ALL_MIGRATIONS: Array<Migration> = arrayOf(
    MIGRATION_4_5,
)
