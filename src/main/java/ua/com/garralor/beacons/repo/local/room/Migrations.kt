/*
 * Holds the Room schema migrations that step the module database from version 20 up to 25. Each
 * object handles exactly one version step. ALL_MIGRATIONS lists them so Room can chain them in
 * order for an install on any version from 20 on. The last target must match the version declared
 * on ModuleDatabase.
 */
package ua.com.garralor.beacons.repo.local.room

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import ua.com.garralor.common.sdk.datasource.local.dropColumns

private val MIGRATION_20_21 = object : Migration(20, 21) {

    override fun migrate(database: SupportSQLiteDatabase) {
        with(database) {
            // SQLite needs a default before it can add a NOT NULL column, so existing rows get ''.
            execSQL(
                "ALTER TABLE stores ADD COLUMN actual_hash TEXT NOT NULL DEFAULT ''"
            )
            execSQL(
                "CREATE TABLE 'functional_statuses' ('store_id' INTEGER NOT NULL, " +
                        "'is_functional_available' INTEGER NOT NULL," +
                        "'is_active' INTEGER NOT NULL, " +
                        "PRIMARY KEY('store_id'))"
            )
        }
    }
}

private val MIGRATION_21_22 = object : Migration(21, 22) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE offers ADD COLUMN barcode_real TEXT NOT NULL DEFAULT ''"
        )
    }
}

private val MIGRATION_22_23 = object : Migration(22, 23) {

    override fun migrate(database: SupportSQLiteDatabase) {
        with(database) {
            // The column add and the row backfill share one transaction, so a failure leaves
            // neither applied.
            beginTransaction()
            try {
                execSQL(
                    "ALTER TABLE offers ADD COLUMN search_field TEXT NOT NULL DEFAULT ''"
                )
                val cursor = query("SELECT * FROM offers")
                // On an empty table, moveToFirst would fail and the do/while would read a missing
                // row, so the backfill is skipped.
                if (cursor.count != 0) {
                    val nameColumnIndex = cursor.getColumnIndex("title")
                    val storeIdColumnIndex = cursor.getColumnIndex("store_id")
                    val idColumnIndex = cursor.getColumnIndex("id")
                    cursor.moveToFirst()
                    do {
                        @Suppress("DEPRECATION")
                        val lowercaseTitle = cursor.getString(nameColumnIndex).lowercase()
                        // Single quotes are doubled to escape them inside the SQL literal, so
                        // "Bob's" becomes 'bob''s'; each row is matched on its composite key,
                        // store_id plus id.
                        execSQL(
                            "UPDATE offers SET search_field = " +
                                    "'" + lowercaseTitle.replace(
                                "'",
                                "''"
                            ) + "' " +
                                    "WHERE store_id = " + cursor.getInt(
                                storeIdColumnIndex
                            ) + " " +
                                    "AND id = " + cursor.getInt(idColumnIndex)
                        )
                    } while (cursor.moveToNext())
                }
                setTransactionSuccessful()
            } finally {
                endTransaction()
            }
        }
    }
}

private val MIGRATION_23_24 = object : Migration(23, 24) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("DROP TABLE IF EXISTS test_data")
        // cashback is nullable, so existing rows need no default.
        database.execSQL("ALTER TABLE offers ADD COLUMN cashback INTEGER")
    }
}

private val MIGRATION_24_25 = object: Migration(24, 25) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `message` TEXT NOT NULL, `deeplink` TEXT NOT NULL, `image` TEXT NOT NULL, `receivedAt` INTEGER, PRIMARY KEY(`id`))")
        // Each dropColumns call gets the full CREATE TABLE text for the table's new shape, the
        // table name, and the column names to drop.
        database.dropColumns(
            "CREATE TABLE `offers` (`store_id` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `id` INTEGER NOT NULL, `title` TEXT NOT NULL, `price` INTEGER NOT NULL, `old_price` INTEGER NOT NULL, `percent` TEXT NOT NULL, `barcode` TEXT NOT NULL, `barcode_real` TEXT NOT NULL, `description` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `is_received` INTEGER NOT NULL, `received_time` INTEGER NOT NULL, `is_in_cart` INTEGER NOT NULL, `add_in_cart_time` INTEGER NOT NULL, `is_read` INTEGER NOT NULL, `row` TEXT NOT NULL, `show_in_list` INTEGER NOT NULL, `search_field` TEXT NOT NULL, `cashback` INTEGER, PRIMARY KEY(`store_id`, `id`))",
            "offers",
            listOf("x", "y")
        )
        database.dropColumns(
            "CREATE TABLE `offer_settings` (`id` INTEGER NOT NULL, `limit_step` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "offer_settings",
            listOf("push_notifications_enabled", "server_notifications_enabled")
        )
    }
}

internal val ALL_MIGRATIONS: Array<Migration> = arrayOf(
    MIGRATION_20_21,
    MIGRATION_21_22,
    MIGRATION_22_23,
    MIGRATION_23_24,
    MIGRATION_24_25,
)
