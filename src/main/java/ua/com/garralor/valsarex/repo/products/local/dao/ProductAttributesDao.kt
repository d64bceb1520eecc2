/*
 * Room DAO that reads and writes attribute rows (code, title, value, sort order) keyed by product
 * article. Every read is a Flow ordered by sort_order and inner-joined to products, so attributes
 * whose article has no products row are left out. The two clear overloads delete either every row
 * outside a kept list or the rows of one article.
 */
package ua.com.garralor.valsarex.repo.products.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.SkipQueryVerification
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.valsarex.repo.products.local.entity.ProductAttributeEntity

@Dao
interface ProductAttributesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveProductAttributes(entities: List<ProductAttributeEntity>)

    /**
     * Matches on products.parent_article, so it returns the attributes of all child products of
     * the given article, not those of the parent itself. Room skips compile-time checking of this
     * SQL.
     */
    @SkipQueryVerification
    @Query(
        """
        SELECT product_attributes.* FROM product_attributes 
        INNER JOIN products ON products.article = product_attributes.product_article
        WHERE products.parent_article = :parentArticle 
        ORDER BY product_attributes.sort_order
        """
    )
    fun getVariantsFlow(parentArticle: String): Flow<List<ProductAttributeEntity>>

    @Query(
        """SELECT product_attributes.* FROM product_attributes 
        INNER JOIN products ON products.article = product_attributes.product_article
        WHERE product_attributes.product_article = :article 
        ORDER BY product_attributes.sort_order
        """
    )
    fun getAttributesFlow(article: String): Flow<List<ProductAttributeEntity>>

    /**
     * Keeps only the listed articles' attributes. An empty list produces NOT IN (), which SQLite
     * treats as true for every row, so everything is deleted.
     */
    @Query("DELETE FROM product_attributes WHERE product_article NOT IN (:productArticles)")
    suspend fun clearProductAttributes(productArticles: List<String>)

    @Query("DELETE FROM product_attributes WHERE product_article = :productArticle")
    suspend fun clearProductAttributes(productArticle: String)

    /**
     * Same as getAttributesFlow, but yields an empty list when the product's parent_article is
     * NULL.
     */
    @Query(
        """
        SELECT product_attributes.* FROM product_attributes 
        INNER JOIN products ON products.article = product_attributes.product_article
        WHERE product_attributes.product_article = :article AND products.parent_article IS NOT NULL
        ORDER BY product_attributes.sort_order
        """
    )
    fun getCartAttributesFlow(article: String): Flow<List<ProductAttributeEntity>>
}
