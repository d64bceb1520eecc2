/*
 * Maps Address models to and from Room entities around the address DAO, and runs the multi-step
 * writes in db.withTransaction so that their steps commit or roll back together.
 */
package ua.com.garralor.valsarex.repo.address.local

import androidx.room.withTransaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ua.com.garralor.valsarex.repo.address.AddressUpdater
import ua.com.garralor.valsarex.repo.address.update
import ua.com.garralor.valsarex.repo.checkout.Address
import ua.com.garralor.valsarex.repo.common.local.db.Db

class AddressDbStorage(private val db: Db) {

    private val dao = db.addressDao

    /**
     * The default is set only when the flag is true, so saving a non-default address leaves the
     * current default as it was.
     */
    suspend fun saveAddress(address: Address) {
        dao.save(address.toAddressEntity())
        if (address.default) {
            dao.setDefaultAddressId(address.id)
        }
    }

    /**
     * Replaces the whole table, and if the insert fails the clear is rolled back too.
     */
    suspend fun saveAddresses(addresses: List<Address>) {
        db.withTransaction {
            dao.clear()
            dao.saveAddresses(addresses.toAddressEntities())
        }
    }

    fun getAddressesFlow(): Flow<List<Address>> {
        return dao.getAddressesFlow().map { it.toAddresses() }
    }

    suspend fun getAddress(addressId: Int): Address? {
        return dao.getAddress(addressId)?.toAddress()
    }

    suspend fun getDefaultAddress(): Address? {
        return dao.getDefaultAddress()?.toAddress()
    }

    suspend fun deleteAddress(addressId: Int) {
        dao.delete(addressId)
    }

    suspend fun updateAddress(updater: AddressUpdater) {
        db.withTransaction {
            // If no row has updater.id, nothing is saved, but the default step below still runs.
            dao.getAddress(updater.id)?.toAddress()?.update(updater)?.toAddressEntity()?.let { entity ->
                dao.save(entity)
            }
            // False and null both leave the default unchanged.
            if (updater.default == true) {
                dao.setDefaultAddressId(updater.id)
            }
        }
    }

}
