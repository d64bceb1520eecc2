/*
 * Keeps a user's delivery addresses in step between a remote API and local storage, for the active
 * shop and separately for the express shop. Each write goes to the remote side first and reaches
 * local storage only on success, with the server-given id copied in. Reads come from local storage
 * as flows sorted with the default address first. Express addresses use their own local storage:
 * the main one when express is the active shop, otherwise a database opened for the express shop.
 */
package ua.com.garralor.valsarex.repo.addressbook

import android.content.Context
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import com.github.michaelbull.result.onSuccess
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.addressbook.local.AddressDbStorage
import ua.com.garralor.valsarex.repo.addressbook.local.AddressLocalStorage
import ua.com.garralor.valsarex.repo.addressbook.remote.AddressRemoteStorage
import ua.com.garralor.valsarex.repo.checkout.DeliveryType
import ua.com.garralor.valsarex.repo.cities.City
import ua.com.garralor.valsarex.repo.common.local.db.Db
import ua.com.garralor.valsarex.repo.express.ExpressPlace
import ua.com.garralor.valsarex.repo.shop.ShopRepo
import ua.com.garralor.valsarex.repo.shop.expressShop

class AddressRepo(
    private val ctx: Context,
    private val localStorage: AddressLocalStorage,
    private val remoteStorage: AddressRemoteStorage,
    private val profileProvider: ProfileProvider,
    private val shopRepo: ShopRepo,
) {

    /**
     * Built on first access. When express is not active, it opens the database named by
     * shopRepo.getDbName(expressShop), so express addresses stay apart from the active shop's.
     */
    private val expressLocalStorage by lazy {
        if (shopRepo.isExpressActive) {
            localStorage
        } else {
            AddressLocalStorage(
                AddressDbStorage(Db(ctx, shopRepo.getDbName(expressShop)))
            )
        }
    }

    suspend fun getStreets(cityId: Int, query: String?) = remoteStorage.getStreets(cityId, query)

    suspend fun getUkrPostStreets(cityId: Int, query: String?) =
        remoteStorage.getUkrPostStreets(cityId, query)

    suspend fun addExpressAddress(
        place: ExpressPlace,
        apartment: String?,
        latLng: LatLng?,
    ): Result<Unit, ApiError> {
        // A null house becomes an empty string. The id -1 is replaced below with the id the remote
        // call returns.
        val address = Address(
            id = -1,
            city = City(-1, place.city),
            street = Street(-1, place.street),
            houseNum = place.house ?: "",
            apartment = apartment,
            latLng = latLng,
            phone = "0000000000",
            deliveryType = DeliveryType.Express
        )
        // Always posts to expressShop, whichever shop is active. If the call fails, nothing is
        // saved locally and the error is returned.
        return remoteStorage.addAddress(expressShop, address, profileProvider.getProfileInfo())
            .map { id ->
                expressLocalStorage.saveAddress(address.copy(id = id))
            }
    }

    suspend fun addAddress(address: Address): Result<Unit, ApiError> =
        remoteStorage.addAddress(shopRepo.activeShop, address, profileProvider.getProfileInfo())
            .map { id ->
                localStorage.saveAddress(address.copy(id = id))
            }

    /**
     * Writes only to local storage. No remote call is made.
     */
    suspend fun saveExpressAddress(address: Address) =
        expressLocalStorage.saveAddress(address)

    /**
     * Sends no shop, unlike addAddress. The address is stored locally as given, because its id
     * already exists.
     */
    suspend fun saveAddress(address: Address): Result<Unit, ApiError> =
        remoteStorage.editAddress(address, profileProvider.getProfileInfo())
            .map {
                localStorage.saveAddress(address)
            }

    // Default address first
    fun getAddressesFlow(): Flow<List<Address>> =
        localStorage.getAddressesFlow()
            .map { addresses -> addresses.sortedByDescending { it.isDefault } }

    // Default address first
    fun getExpressAddressesFlow(): Flow<List<Address>> =
        expressLocalStorage.getAddressesFlow()
            .map { addresses -> addresses.sortedByDescending { it.isDefault } }

    suspend fun getAddress(addressId: Int): Address? =
        localStorage.getAddress(addressId)

    /**
     * Saves the fetched list locally only if the request succeeds. A failure is returned
     * untouched.
     */
    suspend fun fetchAddresses() =
        remoteStorage.getAddresses(shopRepo.activeShop)
            .map { addresses ->
                localStorage.saveAddresses(addresses)
            }

    suspend fun fetchExpressAddresses() =
        remoteStorage.getAddresses(expressShop)
            .map { rawAddresses ->
                // Keep the locally stored default address marked
                val defaultId  = expressLocalStorage.getDefaultAddressId()
                // Example: with stored default id 7 and fetched ids 5 and 7, only 7 is marked
                // default. With no stored default, every address is false.
                val addresses = rawAddresses.map { it.copy(isDefault = defaultId?.let { id -> id == it.id } ?: false) }
                expressLocalStorage.saveAddresses(addresses)
            }

    suspend fun deleteAddress(addressId: Int): Result<Unit, ApiError> =
        remoteStorage.deleteAddress(shopRepo.activeShop, addressId)
            .onSuccess {
                // Runs only after the remote delete succeeds, so a failed request keeps the local
                // copy.
                localStorage.deleteAddress(addressId)
            }

    suspend fun deleteExpressAddress(addressId: Int): Result<Unit, ApiError> =
        remoteStorage.deleteAddress(expressShop, addressId)
            .onSuccess {
                expressLocalStorage.deleteAddress(addressId)
            }

    /**
     * Looks only at the main local storage, never the express one.
     */
    suspend fun hasDefaultAddress() = localStorage.getDefaultAddressId() != null

    /**
     * Clears the main local storage only. Express addresses kept in their own database remain.
     */
    suspend fun clear() =
        localStorage.clear()

}
