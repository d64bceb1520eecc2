/*
 * Declares Room operations on bundle option rows: a bulk save that replaces rows clashing on the
 * key, removal of one parent article's rows, and a full table wipe.
 */
package ua.com.garralor.valsarex.repo.products.local.dao.repo.products.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ua.com.garralor.valsarex.repo.products.local.entity.ProductBundleOptionEntity

@Dao
interface ProductBundleOptionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(items: List<ProductBundleOptionEntity>)

    @Query("DELETE FROM product_bundle_options WHERE parent_article = :parentArticle")
    suspend fun delete(parentArticle: String)

    @Query("DELETE FROM product_bundle_options")
    suspend fun clear()
}
