/*
 * Reads and writes the discounts_info and discounts tables through Room. The Flow-returning
 * queries emit again whenever their tables change, while the suspend queries read the stored hash
 * or update time once. Because of the foreign key on parent_hash, an info row must be saved before
 * the discount list that references its hash. Both saves overwrite rows with the same primary key,
 * and deleteDiscountsData clears only discounts, leaving info rows in place. The name search
 * passes its argument straight to LIKE, so callers must supply any % wildcards. The LIMIT 1
 * queries have no ORDER BY, so if several info rows exist, which one is returned is not fixed.
 */
package ua.com.garralor.discount.repo.discount.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.discount.repo.discount.local.db.DiscountEntity
import ua.com.garralor.discount.repo.discount.local.db.DiscountsDataEntity
import ua.com.garralor.discount.repo.discount.local.db.DiscountsInfoEntity

// ----------------------------------------------------------------------------
/**
 *  [Dao] for work with discounts entities (saving, reading, deleting)
 */
@Dao
interface DiscountDao {

    /**
     * Room loads the info row and its related discounts, matched where parent_hash equals hash,
     * inside one transaction so the emitted pair is consistent. It emits null when discounts_info
     * is empty and an empty list when the row has no discounts.
     */
    @Transaction
    @Query("SELECT * FROM discounts_info LIMIT 1")
    fun getDiscountsInfoFlow(): Flow<DiscountsDataEntity?>

    // -------------------------------------------------------------------------------------------------
    @Transaction
    @Query("SELECT * FROM discounts WHERE search_field LIKE :name")
    fun getDiscountsByNameFlow(name: String): Flow<List<DiscountEntity>>
    // -------------------------------------------------------------------------------------------------

    // --------------------------------------------------------------
    @Query("SELECT * FROM discounts WHERE barcode = :barcode LIMIT 1")
    fun getDiscountByBarcodeFlow(barcode: String): Flow<DiscountEntity?>
    // --------------------------------------------------------------

    // ---------------------------------------------------------
    @Query("SELECT hash FROM discounts_info LIMIT 1")
    suspend fun getDiscountsHash(): String?
    // ---------------------------------------------------------

    // --------------------------------------------------------------------------
    @Query("SELECT updated_at FROM discounts_info LIMIT 1")
    suspend fun getDiscountsUpdatedAt(): Long?
    // --------------------------------------------------------------------------

    // ---------------------------------------------------------------
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(data: DiscountsInfoEntity)
    // ---------------------------------------------------------------

    // ---------------------------------------------------------------
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(discount: List<DiscountEntity>)
    // ---------------------------------------------------------------

    // ------------------------------------------------------------------------------------------------------
    @Query("DELETE FROM discounts")
    suspend fun deleteDiscountsData()
    // ------------------------------------------------------------------------------------------------------

}
// ----------------------------------------------------------------------------
