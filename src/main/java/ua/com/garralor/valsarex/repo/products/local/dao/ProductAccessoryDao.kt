/*
 * Room DAO for the product_accessories link table, where each row pairs a product article with an
 * accessory article. Saves replace conflicting links. The flow query turns one product's links
 * into product rows by joining the accessory article onto products. clearAccessories removes only
 * the links owned by one article.
 */
package ua.com.garralor.valsarex.repo.products.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.valsarex.repo.products.local.entity.ProductAccessoryEntity
import ua.com.garralor.valsarex.repo.products.local.entity.RelationProductEntity

@Dao
interface ProductAccessoryDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveAccessoryProducts(item: List<ProductAccessoryEntity>)

    @Query(
        """
        SELECT product_master.* FROM product_accessories 
        LEFT JOIN products AS product_master ON product_master.article = product_accessories.accessory_product_article
        WHERE product_article = :article
        """
    )
    fun getAccessoryProductsFlow(article: String): Flow<List<RelationProductEntity>>

    @Query("DELETE FROM product_accessories WHERE product_article=:article")
    suspend fun clearAccessories(article: String)

    /**
     * Returns the given articles that appear on either side of any link. For input [A, B, C] and
     * links (A, X) and (Y, B), the result is [A, B]. UNION also drops duplicates across the two
     * sides.
     */
    @Query(
        """
        SELECT DISTINCT product_article FROM product_accessories
        WHERE product_article IN (:articles)
        UNION 
        SELECT DISTINCT accessory_product_article FROM product_accessories
        WHERE accessory_product_article IN (:articles)
        """
    )
    suspend fun getArticlesInUse(articles: List<String>): List<String>
}
