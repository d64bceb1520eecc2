/*
 * Declares the Room database holding the discount, discount info, category settings, view settings
 * and push-shown tables, and hands out the three DAOs that read and write them. Room generates the
 * concrete class, and the companion holds a hand-written migration step.
 */
package ua.com.garralor.discount.repo.discount.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import ua.com.garralor.discount.repo.discount.local.db.dao.DiscountDao
import ua.com.garralor.discount.repo.discount.local.db.dao.SettingsDao
import ua.com.garralor.discount.repo.geo.db.DiscountsShownInPushEntity
import ua.com.garralor.discount.repo.geo.db.GeoDao
import ua.com.garralor.discount.repo.settings.db.CategorySettingsEntity
import ua.com.garralor.discount.repo.settings.db.ViewSettingsEntity

/**
 * Raising the version needs a migration path from older installed schemas; exportSchema false
 * keeps Room from writing schema files.
 */
@Database(
    entities = [DiscountEntity::class, DiscountsInfoEntity::class, CategorySettingsEntity::class,
        ViewSettingsEntity::class, DiscountsShownInPushEntity::class],
    version = 22,
    exportSchema = false
)
abstract class DiscountDatabase : RoomDatabase() {
    abstract fun getDiscountDao(): DiscountDao
    abstract fun getSettingsDao(): SettingsDao
    abstract fun getGeoDao(): GeoDao

    companion object {
        val MIGRATION_20_21 = object : Migration(20, 21) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // The composite key allows one row per parent_type and barcode pair, so the same
                // barcode can appear under different parent types.
                db.execSQL(
                    "CREATE TABLE " +
                            "'discounts_shown_in_push' " +
                            "(" +
                            "'parent_type' TEXT NOT NULL DEFAULT ''," +
                            " 'barcode' TEXT NOT NULL DEFAULT ''," +
                            " PRIMARY KEY('parent_type', 'barcode')" +
                            ")"
                )
            }
        }
    }
}
