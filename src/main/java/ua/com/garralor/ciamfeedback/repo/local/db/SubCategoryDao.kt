package ua.com.garralor.ciamfeedback.repo.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.ciamfeedback.repo.local.db.entity.SubCategoryEntity

@Dao
abstract class SubCategoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertSubCategories(list: List<SubCategoryEntity>)

    @Query("SELECT * FROM sub_categories where parent_category_id = :categoryId")
    abstract fun getSubCategoriesFlow(categoryId: Long): Flow<List<SubCategoryEntity>>

    @Query("SELECT * FROM sub_categories where id = :id")
    abstract suspend fun getSubCategory(id: Long): SubCategoryEntity

    @Query("DELETE FROM sub_categories")
    abstract suspend fun clearSubCategories()
}
