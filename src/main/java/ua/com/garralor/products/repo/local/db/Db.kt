/*
 * Declares the Room database holding section and keyword tables behind one DAO.
 */
package ua.com.garralor.products.repo.local.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [SectionEntity::class, KeywordEntity::class],
    version = 2,
    exportSchema = false
)
internal abstract class Db : RoomDatabase() {
    abstract val dao: ProductsDao
}
