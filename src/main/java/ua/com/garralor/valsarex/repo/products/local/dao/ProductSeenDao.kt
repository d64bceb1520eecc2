/*
 * Room DAO for recently viewed products: each seen_products row pairs an article with a
 * date_of_see long, and the flow joins these rows to products. The flow lists the newest views
 * first, while getSeenArticles returns the oldest first.
 */
package ua.com.garralor.valsarex.repo.products.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.valsarex.repo.products.local.entity.ProductSeenEntity
import ua.com.garralor.valsarex.repo.products.local.entity.RelationProductEntity

@Dao
interface ProductSeenDao {
    /**
     * Drops result columns that RelationProductEntity does not need; the constant columns fill
     * fields that the products table lacks.
     */
    @androidx.room.RewriteQueriesToDropUnusedColumns
    @Query("""
        SELECT
            p.uid,                  -- int
            p.article,
            p.barcode,
            p.name,
            p.capacity_title,
            p.base_price,           -- original_price
            p.clubPrice as prsent,  -- new column (alias as prsent to match field name)
            p.current_price,        -- current_price
            p.balance,
            p.props,
            p.promo,                -- promo_json
            '' as videoLink,        -- fake column
            p.extra_images,
            p.novelty,
            p.novelty_date_to,
            -- Faking columns not in products table
            0 as isAvailable,
            0 as msrpPrice,
            p.priceOpt as priceOptMinus,
            p.priceOpt as priceOpt,
            p.priceOpt as priceOptPlus,
            0 as minOrder,
            0 as multipl,
            p.pre_order,
            0 as use_cli
        FROM seen_products s
        INNER JOIN products p ON s.product_article = p.article
        ORDER BY s.date_of_see DESC
    """)
    /**
     * Sorted by date_of_see descending, so the most recent view comes first. Views of articles
     * that have no products row are left out.
     */
    fun getSeenProductsFlow(): Flow<List<RelationProductEntity>>

    /**
     * Ascending order here is the reverse of the flow, so the oldest viewed article comes first.
     */
    @Query("SELECT product_article FROM seen_products ORDER BY date_of_see ASC")
    suspend fun getSeenArticles(): List<String>

    /**
     * When the new row clashes with an existing one on a key, it replaces that row, which can
     * update date_of_see.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveProductSeen(item: ProductSeenEntity)

    /**
     * Deletes every seen entry whose article is not in popular_products. If popular_products is
     * empty, NOT IN over an empty set is true for every row, so the whole table is cleared.
     */
    @Query("DELETE FROM seen_products WHERE product_article NOT IN (SELECT product_article FROM popular_products)")
    suspend fun clearOutdated()
}
