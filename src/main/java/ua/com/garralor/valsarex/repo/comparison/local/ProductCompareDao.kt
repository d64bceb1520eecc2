/*
 * Room queries and writes for the product_compare table. The methods that return Flow re-run and
 * emit again when the tables they read change, while the suspend methods return a single result.
 * Insert replaces a row on conflict, and the list query joins the product table.
 */
package ua.com.garralor.valsarex.repo.comparison.local

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.valsarex.repo.products.local.entity.ProductCompareEntity
import ua.com.garralor.valsarex.repo.products.local.entity.RelationProductEntity

@Dao
interface ProductCompareDao {

    @Query(value = "DELETE FROM product_compare")
    suspend fun deleteAll()

    /**
     * Keeps a compared article if it appears on a shelf or in a category, is a favorite, or has a
     * visit no older than three months by SQLite's datetime('now').
     */
    @Query(
        value = """
            SELECT pc.article_id
            FROM product_compare pc
               WHERE pc.article_id IN (SELECT article_id FROM product_shelf UNION ALL SELECT product_article FROM category_product)
               OR pc.article_id IN (SELECT product_article FROM product_favorite)
               OR EXISTS (
                 SELECT * FROM product_visited pv
                 WHERE pc.article_id = pv.product_article
                 AND pv.at >= datetime('now', '-3 months'))
         """
    )
    suspend fun getArticlesInUse(): List<String>

    /**
     * EXISTS yields 0 or 1, which Room maps to false or true.
     */
    @Query(
        value = """
                SELECT EXISTS(
                SELECT *
                FROM product_compare
                WHERE product_compare.article_id = :article
        )"""
    )
    suspend fun getProductCompareState(article: String): Boolean

    /**
     * No row yields a null emission, which the storage layer turns into false.
     */
    @Query(
        value = """
            SELECT product_compare.article_id FROM product_compare
                WHERE product_compare.article_id = :article
        """
    )
    fun getProductCompareStateFlow(article: String): Flow<String?>

    @Transaction
    @Query(
        value = """
            SELECT COUNT(*) FROM product_compare
        """
    )
    suspend fun getProductsInComparisonCount(): Int

    /**
     * The INNER JOIN leaves out compared articles that have no product row. The result is ordered
     * by ascending `at`, so the earliest entry comes first.
     */
    @Transaction
    @Query(
        value = """
            SELECT c.article_id, p.article, p.title, p.cover, p.text, p.state
            FROM product_compare c INNER JOIN product p ON p.article = c.article_id
            ORDER BY c.at
        """
    )
    fun getProductsInComparisonFlow(): Flow<List<RelationProductEntity>>

    /**
     * On a conflict, the existing row is replaced by the new entity.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCompare(compareEntity: ProductCompareEntity)

    @Delete
    suspend fun removeCompare(compareEntity: ProductCompareEntity)
}
