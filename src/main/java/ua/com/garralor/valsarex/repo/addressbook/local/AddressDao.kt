/*
 * Reads and writes saved addresses in Room, plus a default-address id kept in default_settings
 * under the DEFAULT_ADDRESS_ID key. Both SELECTs share one column list, so each fills
 * AddressEntity with city and street names taken from the joined cities and streets tables.
 */
package ua.com.garralor.valsarex.repo.addressbook.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface AddressDao {

    /**
     * Room re-emits this list whenever a queried table changes; the inner joins drop any address
     * whose city or street id has no matching row.
     */
    @get:Query("""
        SELECT
            a._id AS id,
            a._city_id AS cityId,
            c.city AS cityName,
            a._street_id AS streetId,
            s.street AS streetName,
            a.house_name AS houseName,
            a.appartment_number AS apartmentNumber,
            a.latitude AS latitude,
            a.longitude AS longitude,
            a._delivery_id AS deliveryId,
            a.receiver_phone AS receiverPhone,
            a.main AS main
        FROM addresses a
          JOIN cities c ON (a._city_id = c._id)
          JOIN streets s ON (a._street_id = s._id)
    """
    )
    val addressesFlow: Flow<List<AddressEntity>>

    /**
     * An address whose _id already exists replaces the old row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun save(entity: AddressEntity)

    @Query("""
        SELECT
            a._id AS id,
            a._city_id AS cityId,
            c.city AS cityName,
            a._street_id AS streetId,
            s.street AS streetName,
            a.house_name AS houseName,
            a.appartment_number AS apartmentNumber,
            a.latitude AS latitude,
            a.longitude AS longitude,
            a._delivery_id AS deliveryId,
            a.receiver_phone AS receiverPhone,
            a.main AS main
        FROM addresses a
            JOIN cities c ON (a._city_id = c._id)
            JOIN streets s ON (a._street_id = s._id)
      WHERE a._id = :addressId
    """)
    suspend fun getAddress(addressId: Int): AddressEntity?

    @Query("DELETE FROM addresses WHERE _id = :addressId")
    suspend fun delete(addressId: Int)

    @Query("DELETE FROM addresses")
    suspend fun clear()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveAddresses(list: List<AddressEntity>)

    @Query("""
        SELECT _key_int FROM default_settings WHERE _key = 'DEFAULT_ADDRESS_ID'
    """)
    /**
     * Null when the settings row was never written or holds null.
     */
    suspend fun getDefaultAddressId(): Int?

    @Query("""
        INSERT OR REPLACE INTO default_settings(_key, _key_int) VALUES('DEFAULT_ADDRESS_ID', :addressId)
    """)
    /**
     * INSERT OR REPLACE keeps one row for the key, so each call overwrites the previous default.
     */
    suspend fun setDefaultAddressId(addressId: Int?)
}
