package ua.com.garralor.valsarex.repo.categories.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.valsarex.repo.categories.local.entity.CategoryEntity
import ua.com.garralor.valsarex.repo.categories.local.entity.CategoryWithChildrenEntity

@Dao
interface CategoriesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveCategories(list: List<CategoryEntity>)

    @Query("DELETE FROM categories")
    suspend fun clear()

    @Query("SELECT * FROM categories WHERE id = :id")
    suspend fun getCategory(id: Int): CategoryEntity?

    @Query("SELECT * FROM categories WHERE id = :id")
    fun getCategoryFlow(id: Int): Flow<CategoryEntity>

    @Query("SELECT * FROM categories WHERE id IN (:ids)")
    suspend fun getCategories(ids: List<Int>): List<CategoryEntity>

    @Query("SELECT * FROM categories WHERE level = :level AND (:parentId = -1 OR parent_category_id = :parentId) ORDER BY sort_order")
    fun getCategoriesFlow(level: Int, parentId: Int): Flow<List<CategoryEntity>>

    @Transaction
    @Query("SELECT * FROM categories WHERE level = :level AND (:parentId = -1 OR parent_category_id = :parentId) ORDER BY sort_order")
    fun getCategoriesWithChildrenFlow(level: Int, parentId: Int): Flow<List<CategoryWithChildrenEntity>>

    @Query("SELECT COUNT(*) FROM categories WHERE parent_category_id = :id")
    suspend fun getChildCategoriesCount(id: Int): Int
}
