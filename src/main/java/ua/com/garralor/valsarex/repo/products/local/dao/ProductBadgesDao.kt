/*
 * Room DAO for badges stored per product article in product_badgets, with replace-on-conflict
 * saves, two read flows and a per-article delete.
 */
package ua.com.garralor.valsarex.repo.products.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.valsarex.repo.products.local.entity.ProductBadgeEntity

@Dao
interface ProductBadgesDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveBudges(item: List<ProductBadgeEntity>)

    /**
     * There is no ORDER BY, so which rows fall within the limit is left to SQLite. A negative
     * limit returns all rows, and 0 returns none.
     */
    @Query("SELECT * FROM product_badgets WHERE product_article = :article LIMIT :limit")
    fun getBadgesFlow(
        article: String,
        limit: Int
    ): Flow<List<ProductBadgeEntity>>

    @Query("SELECT * FROM product_badgets WHERE product_article = :article")
    fun getBadgesFlow(article: String): Flow<List<ProductBadgeEntity>>

    @Query("DELETE FROM product_badgets WHERE product_article = :article")
    suspend fun clearBadges(article: String)

}
