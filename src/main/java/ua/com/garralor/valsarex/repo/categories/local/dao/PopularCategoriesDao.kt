package ua.com.garralor.valsarex.repo.categories.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.valsarex.repo.categories.local.entity.CategoryEntity
import ua.com.garralor.valsarex.repo.categories.local.entity.PopularCategoryEntity

@Dao
interface PopularCategoriesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(list: List<PopularCategoryEntity>)

    @Query("DELETE FROM popular_categories")
    suspend fun clear()

    @Query(
        """SELECT categories.* FROM popular_categories 
        INNER JOIN categories ON popular_categories.id = categories.id 
        WHERE popular_categories.type = :type ORDER BY popular_categories.sort_order
        """
    )
    fun getFlow(type: Int): Flow<List<CategoryEntity>>
}
