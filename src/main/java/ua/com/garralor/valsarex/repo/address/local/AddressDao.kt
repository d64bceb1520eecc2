/*
 * Room access to the addresses table: a live sorted list, lookups by id or by main flag, replacing
 * inserts, a main-address switch, and deletes.
 */
package ua.com.garralor.valsarex.repo.address.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface AddressDao {
    /**
     * The main address comes first, then rows sort by city, street and house.
     */
    @Query("SELECT * FROM addresses ORDER BY is_main_address DESC, city_name ASC, street_name ASC, house_name ASC")
    fun getAddressesFlow(): Flow<List<AddressEntity>>

    @Query("SELECT * FROM addresses WHERE id = :addressId")
    suspend fun getAddress(addressId: Int): AddressEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveAddresses(list: List<AddressEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(entity: AddressEntity)

    /**
     * If several rows carry the flag, only the first row read is returned.
     */
    @Query("SELECT * FROM addresses WHERE is_main_address = 1")
    suspend fun getDefaultAddress(): AddressEntity?

    @Query(
        "UPDATE addresses SET is_main_address = CASE " +
            "WHEN id = :addressId THEN 1 ELSE 0 END",
    )
    /**
     * Sets the flag on the matching row and clears it on every other row; with null, `id = NULL`
     * never matches, so all rows are cleared.
     */
    suspend fun setDefaultAddressId(addressId: Int?)

    @Query("DELETE FROM addresses WHERE id=:addressId")
    suspend fun delete(addressId: Int)

    @Query("DELETE FROM addresses")
    suspend fun clear()
}
