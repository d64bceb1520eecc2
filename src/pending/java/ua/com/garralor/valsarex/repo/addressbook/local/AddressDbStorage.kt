/*
 * Converts between Address and AddressEntity around AddressDao and records the default-address id
 * when a default address is saved.
 */
package ua.com.garralor.valsarex.repo.addressbook.local

import androidx.room.withTransaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ua.com.garralor.valsarex.repo.addressbook.Address
import ua.com.garralor.valsarex.repo.common.local.db.Db

class AddressDbStorage(
    private val db: Db
) {
    private val addressDao = db.addressDao

    fun getAddressesFlow(): Flow<List<Address>> =
        addressDao.addressesFlow
            .map { it.toAddresses() }

    suspend fun saveAddress(address: Address) {
        // Row first, then default id, not in one transaction; a non-default address leaves the
        // stored default id unchanged.
        addressDao.save(address.toAddressEntity())

        if (address.default) {
            addressDao.setDefaultAddressId(address.id)
        }
    }

    suspend fun getAddress(addressId: Int): Address? =
        addressDao.getAddress(addressId)?.toAddress()

    suspend fun deleteAddress(addressId: Int) {
        addressDao.delete(addressId)
    }

    suspend fun saveAddresses(addresses: List<Address>) {
        // Flow observers see the old list or the new one, never the empty table in between, and a
        // failed insert rolls back the clear.
        db.withTransaction {
            addressDao.clear()
            addressDao.saveAddresses(addresses.toAddressEntities())
        }
    }

    suspend fun getDefaultAddressId(): Int? =
        addressDao.getDefaultAddressId()

    suspend fun clear() {
        addressDao.clear()
    }
}
