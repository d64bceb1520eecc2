/*
 * Room DAO for the categories table: it offers a live list of every row, a lookup by uuid, and a
 * save that combines an ignore-on-conflict insert with a bulk update. Inserting first adds new
 * rows, and the update then rewrites rows that already existed.
 */
package ua.com.garralor.stores.repo.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.stores.repo.local.db.entity.CategoryEntity

@Dao
abstract class CategoriesDao {
    @Query("SELECT * FROM categories")
    abstract fun getCategoriesFlow(): Flow<List<CategoryEntity>>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    @JvmSuppressWildcards
    abstract fun insertOrIgnore(items: List<CategoryEntity>): List<Long>

    @Update(onConflict = OnConflictStrategy.IGNORE)
    abstract fun update(items: List<CategoryEntity>)

    fun save(items: List<CategoryEntity>) {
        // The update runs over the whole list once any insert is ignored. For example, ids [4, -1]
        // make both items go through update, including the one just inserted.
        if (insertOrIgnore(items).hasConflicts()) {
            update(items)
        }
    }

    @Query("SELECT * FROM categories WHERE uuid LIKE :id")
    abstract fun getCategory(id: String): CategoryEntity?
}

// An ignored insert yields a negative row id.
private fun List<Long>.hasConflicts() = any { it < 0 }
