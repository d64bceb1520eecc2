/*
 * Room DAO for the sale_products list, which has the same shape as popular_products: articles with
 * a sort order, joined to products for display. REPLACE inserts never remove rows that are absent
 * from a new list; clearSaleProducts empties the table.
 */
package ua.com.garralor.valsarex.repo.products.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.valsarex.repo.products.local.entity.ProductSaleEntity
import ua.com.garralor.valsarex.repo.products.local.entity.RelationProductEntity

@Dao
interface ProductSaleDao {
    /**
     * Drops result columns that RelationProductEntity does not use, so the wide SELECT list does
     * not cause warnings about unused columns.
     */
    @androidx.room.RewriteQueriesToDropUnusedColumns
    @Query("""
        SELECT 
            p.uid, 
            p.article, 
            p.barcode, 
            p.name, 
            p.capacity_title, 
            p.base_price, 
            p.clubPrice as prsent, 
            p.current_price,
            p.balance,
            p.props,
            p.promo,
            '' as videoLink, 
            p.extra_images,
            p.novelty,
            p.novelty_date_to,
            0 as isAvailable,
            0 as msrpPrice,
            p.priceOpt as priceOptMinus,
            p.priceOpt as priceOpt,
            p.priceOpt as priceOptPlus,
            0 as minOrder,
            0 as multipl,
            p.pre_order,
            0 as use_cli
        FROM sale_products sp
        INNER JOIN products p ON sp.product_article = p.article
        ORDER BY sp.sort_order ASC
    """)
    /**
     * Emits the sale products in sort_order ascending. Entries without a matching products row are
     * skipped by the INNER JOIN, and constant columns give fixed values such as 0 and an empty
     * videoLink.
     */
    fun getSaleProductsFlow(): Flow<List<RelationProductEntity>>

    /**
     * Gives only the article codes, in the same order as the flow.
     */
    @Query("SELECT product_article FROM sale_products ORDER BY sort_order ASC")
    suspend fun getSaleArticles(): List<String>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveSaleProducts(item: List<ProductSaleEntity>)

    /**
     * Removes every sale entry; products rows are not touched.
     */
    @Query("DELETE FROM sale_products")
    suspend fun clearSaleProducts()
}
