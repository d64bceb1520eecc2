package ua.com.garralor.valsarex.repo.address

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.andThen
import com.github.michaelbull.result.map
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.address.local.AddressLocalStorage
import ua.com.garralor.valsarex.repo.address.remote.AddressRemoteStorage
import ua.com.garralor.valsarex.repo.checkout.Address
import ua.com.garralor.valsarex.repo.checkout.ShipmentType
import ua.com.garralor.valsarex.repo.city.City
import ua.com.garralor.valsarex.repo.dodo.GeocodedDodoPlace

/**
 * The address book of one shop: the server holds the addresses, the shop's database a copy that
 * is written only after the server accepted a change.
 */
class AddressRepo(
    private val localStorage: AddressLocalStorage,
    private val remoteStorage: AddressRemoteStorage,
    private val profileProvider: ProfileProvider,
) {
    /** With fetch, the addresses are first fetched from the server (a failed fetch shows the stored ones). */
    fun getAddressesFlow(fetch: Boolean): Flow<List<Address>> = flow {
        if (fetch) fetchAddresses()
        emitAll(localStorage.addressesFlow)
    }

    suspend fun fetchAddresses(): Result<Unit, ApiError> =
        remoteStorage.getAddresses().map { localStorage.saveAddresses(it) }

    suspend fun getAddress(addressId: Int): Address? = localStorage.getAddress(addressId)

    suspend fun getDefaultAddress(): Address? = localStorage.getDefaultAddress()

    suspend fun addAddress(address: Address): Result<Unit, ApiError> =
        profileProvider.getOrFetchProfile()
            .andThen { profile -> remoteStorage.addAddress(address, profile) }
            .map { id -> localStorage.saveAddress(address.copy(id = id)) }

    /** A courier address of the express (dodo) shop, from a geocoded place. */
    suspend fun addAddress(place: GeocodedDodoPlace, apartment: String?, courrierComment: String?): Result<Unit, ApiError> =
        addAddress(
            Address(
                id = -1,
                type = ShipmentType.DodoCourier,
                city = City(-1, place.addressCity),
                street = Address.Street(-1, place.street),
                house = place.house.orEmpty(),
                apartment = apartment,
                latLng = place.latLng,
                phone = null,
                courrierComment = courrierComment,
                default = false,
            )
        )

    suspend fun saveAddress(address: Address): Result<Unit, ApiError> =
        profileProvider.getOrFetchProfileIfAuthorized()
            .andThen { profile -> remoteStorage.saveAddress(address, profile) }
            .map { localStorage.saveAddress(address) }

    suspend fun updateAddress(updater: AddressUpdater): Result<Unit, ApiError> =
        remoteStorage.updateAddress(updater).map { localStorage.updateAddress(updater) }

    suspend fun deleteAddress(addressId: Int): Result<Unit, ApiError> =
        remoteStorage.deleteAddress(addressId).onSuccess { localStorage.deleteAddress(addressId) }

    suspend fun getNovaStreets(cityId: Int, query: String) = remoteStorage.getNovaStreets(cityId, query)

    suspend fun getUkrStreets(cityId: Int, query: String) = remoteStorage.getUkrStreets(cityId, query)

    suspend fun getMeestStreets(cityId: Int, query: String) = remoteStorage.getMeestStreets(cityId, query)
}
