/*
 * Room DAO for the popular_products list, which stores product articles with a sort order and
 * joins them to products to build RelationProductEntity rows. Inserts with REPLACE only overwrite
 * rows that clash on a key, so rows missing from a new list stay until clearPopularProducts
 * removes all of them.
 */
package ua.com.garralor.valsarex.repo.products.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.valsarex.repo.products.local.entity.ProductPopularEntity
import ua.com.garralor.valsarex.repo.products.local.entity.RelationProductEntity

/**
 * The query returns articles in sort_order ascending; the flow query turns each listed article
 * into a full product row.
 */
@Dao
interface ProductPopularDao {
    // Основной запрос с JOIN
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
        FROM popular_products pp
        INNER JOIN products p ON pp.product_article = p.article
        ORDER BY pp.sort_order ASC
    """)
    /**
     * The INNER JOIN drops popular entries that have no matching products row. Several fields get
     * constants (an empty videoLink, and 0 for isAvailable, msrpPrice, minOrder, multipl and
     * use_cli), and priceOpt is copied into three price fields.
     */
    fun getPopularProductsFlow(): Flow<List<RelationProductEntity>>

    // Получить список артикулов
    @Query("SELECT product_article FROM popular_products ORDER BY sort_order ASC")
    suspend fun getPopularArticles(): List<String>

    // Сохранить список
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun savePopularProducts(item: List<ProductPopularEntity>)

    // Очистка
    @Query("DELETE FROM popular_products")
    suspend fun clearPopularProducts()
}
