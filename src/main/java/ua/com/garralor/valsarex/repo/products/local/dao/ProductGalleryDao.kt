/*
 * Room DAO for product gallery images keyed by article, with sort_order fixing the read order and
 * two delete forms.
 */
package ua.com.garralor.valsarex.repo.products.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.valsarex.repo.products.local.entity.ProductImageEntity

@Dao
interface ProductGalleryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(entities: List<ProductImageEntity>)

    /**
     * IGNORE skips rows whose keys already exist and keeps the stored ones, unlike save, which
     * overwrites them.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertOrIgnore(entities: List<ProductImageEntity>)

    /**
     * Only the image column is returned, ordered by sort_order.
     */
    @Query("SELECT image FROM product_galleries WHERE product_article = :article ORDER BY sort_order")
    fun getImagesFlow(article: String): Flow<List<String>>

    /**
     * Deletes the galleries of every article not in articlesInUse. An empty list leaves NOT IN ()
     * true for all rows, so all images are removed.
     */
    @Query("DELETE FROM product_galleries WHERE product_article NOT IN (:articlesInUse)")
    suspend fun delete(articlesInUse: List<String>)

    @Query("DELETE FROM product_galleries WHERE product_article = :article")
    suspend fun delete(article: String)

}
