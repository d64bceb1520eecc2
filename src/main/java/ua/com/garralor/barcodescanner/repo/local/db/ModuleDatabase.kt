/*
 * Declares the Room database, with one table for ScannedProductEntity.
 */
package ua.com.garralor.barcodescanner.repo.local.db

import androidx.room.Database
import androidx.room.RoomDatabase
import ua.com.garralor.barcodescanner.repo.local.db.entity.ScannedProductEntity

@Database(
    entities = [
        ScannedProductEntity::class
    ],
    version = 3,
    exportSchema = false
)
abstract class ModuleDatabase: RoomDatabase() {
    /**
     * Room generates this DAO's implementation.
     */
    abstract val scannedProductsDao: ScannedProductsDao
}
