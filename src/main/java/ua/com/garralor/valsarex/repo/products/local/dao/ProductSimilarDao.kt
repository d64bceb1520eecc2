/*
 * Room DAO for similar-product links, which are pairs of a product article and a similar product's
 * article. clearSimilars removes one product's links before saveSimilarProducts writes a new set.
 * The flow joins the links to products to give full rows for one article.
 */
package ua.com.garralor.valsarex.repo.products.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.valsarex.repo.products.local.entity.ProductSimilarEntity
import ua.com.garralor.valsarex.repo.products.local.entity.RelationProductEntity

@Dao
interface ProductSimilarDao {

    /**
     * REPLACE only overwrites pairs that clash on a key, so old links for the product remain
     * unless clearSimilars runs first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveSimilarProducts(item: List<ProductSimilarEntity>)

    /**
     * Only the links of the given product are removed; links where that article is the similar
     * side stay.
     */
    @Query("DELETE FROM product_similars WHERE product_article = :article")
    suspend fun clearSimilars(article: String)

    /**
     * Collects the similar articles referenced by any of the given products. DISTINCT removes
     * repeats: if A and B both link to X, the result is [X].
     */
    @Query("SELECT DISTINCT similar_product_article FROM product_similars WHERE product_article IN (:articles)")
    suspend fun getArticlesInUse(articles: List<String>): List<String>

    /**
     * Drops result columns that RelationProductEntity does not use from the wide SELECT.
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
            p.clubPrice as prsent,  -- new column (aliased as prsent)
            p.current_price,        -- current_price
            p.balance,
            p.props,
            p.promo,                -- promo_json
            '' as videoLink,        -- fake column matching relation field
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
        FROM product_similars s
        INNER JOIN products p ON s.similar_product_article = p.article
        WHERE s.product_article = :article
    """)
    /**
     * Joins on the similar side of each link for the given article. There is no ORDER BY, so the
     * order is whatever SQLite yields, and links whose similar article has no products row are
     * skipped.
     */
    fun getSimilarProductsFlow(article: String): Flow<List<RelationProductEntity>>
}
