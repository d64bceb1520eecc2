/*
 * Passes each call unchanged to AddressDbStorage and returns its result, adding no caching or
 * checks of its own.
 */
package ua.com.garralor.valsarex.repo.addressbook.local

import kotlinx.coroutines.flow.Flow
import ua.com.garralor.valsarex.repo.addressbook.Address

class AddressLocalStorage(
    private val dbStorage: AddressDbStorage
) {
    fun getAddressesFlow(): Flow<List<Address>> =
        dbStorage.getAddressesFlow()

    suspend fun saveAddress(address: Address) {
        dbStorage.saveAddress(address)
    }

    suspend fun getAddress(addressId: Int): Address? =
        dbStorage.getAddress(addressId)

    suspend fun deleteAddress(addressId: Int) {
        dbStorage.deleteAddress(addressId)
    }

    /**
     * The whole stored list is replaced in one transaction inside AddressDbStorage.
     */
    suspend fun saveAddresses(addresses: List<Address>) {
        dbStorage.saveAddresses(addresses)
    }

    suspend fun getDefaultAddressId(): Int? =
        dbStorage.getDefaultAddressId()

    /**
     * Empties addresses only; the id returned by getDefaultAddressId is kept.
     */
    suspend fun clear() {
        dbStorage.clear()
    }
}
