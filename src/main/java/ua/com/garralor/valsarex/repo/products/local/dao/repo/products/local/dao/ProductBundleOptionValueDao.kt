/*
 * Declares Room operations on bundle option value rows: a bulk save that replaces rows clashing on
 * the key, deletion of every value under one parent article, and clearing the table.
 */
package ua.com.garralor.valsarex.repo.products.local.dao.repo.products.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ua.com.garralor.valsarex.repo.products.local.entity.ProductBundleOptionValueEntity

@Dao
interface ProductBundleOptionValueDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(items: List<ProductBundleOptionValueEntity>)

    @Query("DELETE FROM product_bundle_option_values WHERE parent_article = :parentArticle")
    suspend fun delete(parentArticle: String)

    @Query("DELETE FROM product_bundle_option_values")
    suspend fun clear()
}
