/*
 * Room reads and writes for catalogs and discounts: Flow methods emit again when the tables they
 * read change, suspend methods run once, and the FlowMap classes in this package convert the
 * entity results to domain types.
 */
package ua.com.garralor.discount.catalog.repo.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface DiscountsDao {

    /**
     * Its nullable DiscountsWithInfo result is turned into domain Discounts by DiscountsFlowMap.
     */
    @Query(
            "SELECT * FROM ${Discounts.TABLE_NAME}" +
                    " WHERE ${Discounts.COL_NAME_CATALOG_ID} = :catalogId"
    )
    fun getDiscountsWithInfoFlow(catalogId: Int): Flow<DiscountsWithInfo?>
    /**
     * The query is bound as given, so callers add the % wildcards themselves: 'milk' matches only
     * an exact title or search field, while '%milk%' matches any that contain it, ignoring ASCII
     * case in SQLite.
     */
    @Query(
            "SELECT * FROM ${Discounts.TABLE_NAME}" +
                    " WHERE ${Discounts.COL_NAME_CATALOG_ID} = :catalogId" +
                    " AND (${Discounts.COL_NAME_TITLE} LIKE :query OR" +
                    " ${Discounts.COL_NAME_SEARCH_FIELD} LIKE :query)"
    )
    fun getDiscountsByNameFlow(catalogId: Int, query: String): Flow<List<DiscountEntity>>

    /**
     * If several rows in the catalog share the barcode, only one is emitted, and no matching row
     * gives null.
     */
    @Query(
            "SELECT * FROM ${Discounts.TABLE_NAME}" +
                    " WHERE ${Discounts.COL_NAME_CATALOG_ID} = :catalogId" +
                    " AND ${Discounts.COL_NAME_BARCODE} = :barcode"
    )
    fun getDiscountByBarcodeFlow(catalogId: Int, barcode: String): Flow<DiscountEntity?>
    @Query("SELECT * FROM ${Catalogs.TABLE_NAME}")
    fun getCatalogsFlow(): Flow<List<CatalogEntity>>
    /**
     * A one-shot variant of getCatalogsFlow; it is not suspend, so it runs on the calling thread.
     */
    @Query("SELECT * FROM ${Catalogs.TABLE_NAME}")
    fun getCatalogs(): List<CatalogEntity>

    @Query(
            "SELECT * FROM ${Catalogs.TABLE_NAME}" +
                    " WHERE ${Catalogs.COL_NAME_CATALOG_ID} = :catalogId"
    )
    suspend fun getCatalog(catalogId: Int): CatalogEntity?
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveCatalogs(entityList: List<CatalogEntity>)

    /**
     * REPLACE deletes any row with the same catalog and discount id pair before it inserts, so
     * saving again overwrites those rows without duplicates, while rows missing from the new list
     * remain.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveDiscounts(entityList: List<DiscountEntity>)

    /**
     * Leaves the hash and updated-at columns unchanged, and an unknown catalogId updates no row.
     */
    @Query(
            "UPDATE ${Catalogs.TABLE_NAME}" +
                    " SET ${Catalogs.COL_NAME_NAME} = :name," +
                    " ${Catalogs.COL_NAME_IMAGE} = :image," +
                    " ${Catalogs.COL_NAME_DATE_FROM} = :dateFrom," +
                    " ${Catalogs.COL_NAME_DATE_TO} = :dateTo" +
                    " WHERE ${Catalogs.COL_NAME_CATALOG_ID} = :catalogId"
    )
    suspend fun updateCatalogById(
            catalogId: Int,
            name: String,
            image: String,
            dateFrom: Long,
            dateTo: Long
    )

    @Query(
            "UPDATE ${Catalogs.TABLE_NAME}" +
                    " SET ${Catalogs.COL_NAME_CATALOG_HASH} = :hash" +
                    " WHERE ${Catalogs.COL_NAME_CATALOG_ID} = :catalogId"
    )
    suspend fun updateCatalogHash(
            catalogId: Int,
            hash: String
    )

    @Query(
            "UPDATE ${Catalogs.TABLE_NAME}" +
                    " SET ${Catalogs.COL_NAME_UPDATED_AT} = :time" +
                    " WHERE ${Catalogs.COL_NAME_CATALOG_ID} = :catalogId"
    )
    suspend fun updateCatalogUpdatedAt(catalogId: Int, time: Long)
    /**
     * These deletes touch only the catalogs table; a catalog's discounts are removed with the
     * separate call removeDiscounts.
     */
    @Query("DELETE FROM ${Catalogs.TABLE_NAME}")
    suspend fun removeCatalogs()

    @Query(
            "DELETE FROM ${Catalogs.TABLE_NAME}" +
                    " WHERE ${Catalogs.COL_NAME_CATALOG_ID} = :catalogId"
    )
    suspend fun removeCatalog(catalogId: Int)

    @Query(
            "DELETE FROM ${Discounts.TABLE_NAME}" +
                    " WHERE ${Discounts.COL_NAME_CATALOG_ID} = :catalogId"
    )
    suspend fun removeDiscounts(catalogId: Int)
}
