/*
 * Declares the Room queries on the categories table: a bulk insert that replaces conflicting rows,
 * an observable listing of all rows, a lookup by id, and a full wipe.
 */
package ua.com.garralor.ciamfeedback.repo.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.ciamfeedback.repo.local.db.entity.CategoryEntity

@Dao
abstract class CategoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertCategories(list: List<CategoryEntity>)

    @Query("SELECT * FROM categories")
    abstract fun getCategoriesFlow(): Flow<List<CategoryEntity>>

    @Query("SELECT * FROM categories where id = :id")
    abstract suspend fun getCategory(id: Long): CategoryEntity

    @Query("DELETE FROM categories")
    abstract suspend fun clearCategories()

}
