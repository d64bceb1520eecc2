/*
 * Keeps saved addresses locally by passing every call straight to the wrapped AddressDbStorage,
 * with no caching, mapping or checks of its own. Missing ids, duplicates and failures behave
 * however that storage handles them.
 */
package ua.com.garralor.valsarex.repo.address.local

import kotlinx.coroutines.flow.Flow
import ua.com.garralor.valsarex.repo.address.AddressUpdater
import ua.com.garralor.valsarex.repo.checkout.Address

class AddressLocalStorage(
	private val dbStorage: AddressDbStorage
) {

	suspend fun deleteAddress(addressId: Int) {
		dbStorage.deleteAddress(addressId)
	}

	suspend fun getAddress(addressId: Int): Address? {
		return dbStorage.getAddress(addressId)
	}

	/**
	 * A computed getter: each read calls dbStorage.getAddressesFlow() again rather than returning
	 * a stored flow.
	 */
	val addressesFlow: Flow<List<Address>>
		get() = dbStorage.getAddressesFlow()

	suspend fun getDefaultAddress(): Address? {
		return dbStorage.getDefaultAddress()
	}

	suspend fun saveAddress(address: Address) {
		dbStorage.saveAddress(address)
	}

	suspend fun saveAddresses(addresses: List<Address>) {
		dbStorage.saveAddresses(addresses)
	}

	suspend fun updateAddress(updater: AddressUpdater) {
		dbStorage.updateAddress(updater)
	}
}
