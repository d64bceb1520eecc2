/*
 * Room DAO for product_wholesale rows, with a bulk REPLACE insert and two deletes that differ only
 * in scope.
 */
package ua.com.garralor.valsarex.repo.products.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ua.com.garralor.valsarex.repo.products.local.entity.ProductWholesaleEntity

@Dao
interface ProductWholesaleDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(items: List<ProductWholesaleEntity>)

    /**
     * Removes only the rows for one article.
     */
    @Query("DELETE FROM product_wholesale WHERE article = :article")
    suspend fun clear(article: String)


    /**
     * This overload takes no argument and empties the whole table.
     */
    @Query("DELETE FROM product_wholesale")
    suspend fun clear()
}
