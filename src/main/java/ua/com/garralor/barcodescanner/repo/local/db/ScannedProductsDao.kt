/*
 * Declares Room queries over scanned_products, keyed by barcode. Flow methods re-run their query
 * and emit again whenever the table changes, while suspend methods do a single lookup or write.
 * Because insert aborts on a duplicate barcode, an existing row has to be changed through
 * modifyCountBy or update.
 */
package ua.com.garralor.barcodescanner.repo.local.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.barcodescanner.repo.ScannedProductsInfo
import ua.com.garralor.barcodescanner.repo.local.db.entity.ScannedProductEntity

@Dao
interface ScannedProductsDao {

    /**
     * Newest scans come first.
     */
    @Query("SELECT * FROM scanned_products ORDER BY scanned_time DESC")
    fun getProductsFlow(): Flow<List<ScannedProductEntity>>

    /**
     * Rows whose old_price times count is not positive add 0 to discount. For example, new_price
     * 1500, old_price 2000 and count 2 give 30 - 40 = -10, because ROUND returns a real value.
     * With no rows, both sums are NULL.
     */
    @Query("""
        SELECT
            SUM(new_price * count) as sum,
            SUM(
                (ROUND(new_price * count)/100 - ROUND(old_price * count)/100) *
                    CASE
                        WHEN old_price * count > 0 THEN 1
                        ELSE 0
                    END
            ) as discount
        FROM scanned_products
    """)
    fun getProductsInfoFlow(): Flow<ScannedProductsInfo>

    /**
     * EXISTS yields 0 or 1, and Room maps this to false or true.
     */
    @Query("SELECT EXISTS(SELECT barcode FROM scanned_products WHERE barcode = :barcode)")
    suspend fun isProductExist(barcode: String): Boolean?

    @Query("SELECT * FROM scanned_products WHERE barcode = :barcode")
    suspend fun getProductInfo(barcode: String): ScannedProductEntity?

    @Query("SELECT * FROM scanned_products WHERE barcode = :barcode")
    fun getProductInfoFlow(barcode: String): Flow<ScannedProductEntity?>

    /**
     * The count is relative, so a negative value decrements it. No lower bound is applied, and
     * nothing changes if the barcode is absent.
     */
    @Query("UPDATE scanned_products SET " +
            "count = count + :count WHERE barcode = :barcode")
    suspend fun modifyCountBy(barcode: String, count: Int)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(entity: ScannedProductEntity)

    /**
     * count is left untouched, so the quantity survives an edit; no row is affected if the barcode
     * is absent.
     */
    @Query("UPDATE scanned_products SET " +
            "name = :name, " +
            "old_price = :oldPrice, " +
            "new_price = :newPrice, " +
            "last_modified = :lastModified, " +
            "weight = :weight, " +
            "units = :units, " +
            "currency_id = :currencyId, " +
            "category_uuid = :categoryUuid, " +
            "tag_uuid = :tagUuid, " +
            "scanned_time = :scannedTime " +
        "WHERE barcode = :barcode")
    suspend fun update(
        barcode: String,
        name: String,
        oldPrice: Int,
        newPrice: Int,
        lastModified: Long,
        weight: Int,
        units: Int,
        currencyId: Int,
        categoryUuid: String,
        tagUuid: String,
        scannedTime: Long,
    )

    @Query("DELETE FROM scanned_products WHERE barcode = :barcode")
    suspend fun delete(barcode: String)

    /**
     * Empties the table without dropping it.
     */
    @Query("DELETE FROM scanned_products")
    suspend fun deleteAll()
}
