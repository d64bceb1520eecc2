/*
 * Adapts AddressBookServerApi responses to domain types. Each method forwards to one endpoint and,
 * through Result.map, converts only the success value, leaving ApiError untouched. Shop-scoped
 * calls pass shop.urlPath as the path segment.
 */
package ua.com.garralor.valsarex.repo.addressbook.remote

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import ua.com.garralor.common.sdk.ProfileInfo
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.addressbook.Address
import ua.com.garralor.valsarex.repo.addressbook.Street
import ua.com.garralor.valsarex.repo.addressbook.remote.endpoint.toAddresses
import ua.com.garralor.valsarex.repo.shop.Shop
import ua.com.garralor.valsarex.repo.shop.ShopRepo

class AddressRemoteStorage(private val shopRepo: ShopRepo) {
    /**
     * Built lazily on first use from the retrofiter active at that moment with an empty base URL,
     * then reused for every later call.
     */
    private val serverApi: AddressBookServerApi by lazy {
        shopRepo.activeAuthRetrofiter.create(
            baseUrl = "",
            AddressBookServerApi::class.java
        )
    }

    suspend fun getStreets(cityId: Int, query: String): Result<List<Street>, ApiError> =
        serverApi.getNpStreets(cityId, query).map { it.toStreets() }

    suspend fun getUkrPostStreets(
        cityId: Int, query: String,
    ): Result<List<Street>, ApiError> =
        serverApi.getUkrPostStreets(cityId, query).map { it.toStreets() }

    /**
     * Sends the address with profile data and yields the server-assigned id from the save
     * response.
     */
    suspend fun addAddress(
        shop: Shop,
        address: Address,
        profile: ProfileInfo
    ): Result<Int, ApiError> = serverApi.addAddress(
        path = shop.urlPath,
        request = address.toAddAddressRequest(profile)
    ).map { it.id }

    /**
     * The empty map lambda discards the response body, leaving Result<Unit, ApiError>.
     */
    suspend fun editAddress(address: Address, profile: ProfileInfo) = serverApi.editAddress(
        request = address.toEditAddressRequest(profile)
    ).map {  }

    suspend fun getAddresses(shop: Shop) = serverApi.getAddresses(shop.urlPath)
        .map { it.toAddresses() }

    suspend fun deleteAddress(shop: Shop, addressId: Int) = serverApi.deleteAddress(
        path = shop.urlPath,
        addressId = addressId
    )
}
