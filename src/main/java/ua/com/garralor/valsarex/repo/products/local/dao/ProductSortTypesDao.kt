/*
 * Room data access for the product_sort_types table: a Flow that re-emits all rows when the table
 * changes, a bulk save, a lookup by id and a full clear.
 */
package ua.com.garralor.valsarex.repo.products.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.valsarex.repo.products.local.entity.ProductSortTypeEntity

@Dao
internal interface ProductSortTypesDao {

    @Query("SELECT * FROM product_sort_types")
    fun getSortTypesFlow(): Flow<List<ProductSortTypeEntity>>


    /**
     * REPLACE makes saving a row whose id already exists overwrite that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveSortTypes(items: List<ProductSortTypeEntity>)

    @Query("SELECT * FROM product_sort_types WHERE id = :id")
    suspend fun getSortType(id: Int): ProductSortTypeEntity?

    @Query(value = "DELETE FROM product_sort_types")
    suspend fun clearSortTypes()
}
