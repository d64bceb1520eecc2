package ua.com.garralor.planner.repo.local.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/** Adds the `is_bought` column to `planner_list`. */
private val MIGRATION_16_17 = object : Migration(16, 17) {

    // SQLite fills existing rows with the DEFAULT, so every list present before version 17 starts
    // as not bought (0).
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE planner_list ADD COLUMN is_bought INTEGER NOT NULL DEFAULT 0"
        )
    }
}

/** Adds the `is_*_modified` and `is_new` columns. */
private val MIGRATION_17_18 = object : Migration(17, 18) {

    // Each ALTER adds one column; SQLite cannot add several in one statement, so all of them run
    // in turn within one migration step.
    override fun migrate(database: SupportSQLiteDatabase) {
        // Defaults are 1 (not 0!) so that all existing rows are marked as modified.
        database.execSQL(
            "ALTER TABLE planner_list ADD COLUMN is_name_modified INTEGER NOT NULL DEFAULT 1"
        )
        // Adding NOT NULL requires a DEFAULT here, because the existing rows need a value for the
        // new column.
        database.execSQL(
            "ALTER TABLE planner_list ADD COLUMN is_description_modified INTEGER NOT NULL DEFAULT 1"
        )
        database.execSQL(
            "ALTER TABLE planner_list_item ADD COLUMN is_category_uuid_modified INTEGER NOT NULL DEFAULT 1"
        )
        database.execSQL(
            "ALTER TABLE planner_list_item ADD COLUMN is_name_modified INTEGER NOT NULL DEFAULT 1"
        )
        database.execSQL(
            "ALTER TABLE planner_list_item ADD COLUMN is_count_modified INTEGER NOT NULL DEFAULT 1"
        )
        database.execSQL(
            "ALTER TABLE planner_list_item ADD COLUMN is_measure_modified INTEGER NOT NULL DEFAULT 1"
        )
        database.execSQL(
            "ALTER TABLE planner_list_item ADD COLUMN is_price_modified INTEGER NOT NULL DEFAULT 1"
        )
        database.execSQL(
            "ALTER TABLE planner_list_item ADD COLUMN is_note_modified INTEGER NOT NULL DEFAULT 1"
        )
        // Like the other modified flags, this one starts at 1 on existing items so that their
        // bought state counts as changed.
        database.execSQL(
            "ALTER TABLE planner_list_item ADD COLUMN is_bought_modified INTEGER NOT NULL DEFAULT 1"
        )
        // is_new defaults to 0: items inserted before this migration are considered "not new".
        database.execSQL(
            "ALTER TABLE planner_list_item ADD COLUMN is_new INTEGER NOT NULL DEFAULT 0"
        )
    }
}

/** Array of all migrations. Just add new ones to it. */
val ALL_MIGRATIONS = arrayOf<Migration>(
    MIGRATION_16_17,
    MIGRATION_17_18,
)
