/*
 * Wraps the address endpoint interface, built by retrofiter, and converts its responses into
 * checkout Address types. Each method makes one endpoint call; reads and adds map only the success
 * value with map, so an ApiError passes through unchanged. Saving and updating both go to the same
 * put endpoint and differ only in how the request is built. The endpoint interface is created on
 * first use, not at construction.
 */
package ua.com.garralor.valsarex.repo.address.remote

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.Profile
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.address.AddressUpdater
import ua.com.garralor.valsarex.repo.address.remote.endpoint.toAddAddressRequest
import ua.com.garralor.valsarex.repo.address.remote.endpoint.toAddresses
import ua.com.garralor.valsarex.repo.address.remote.endpoint.toPutAddressRequest
import ua.com.garralor.valsarex.repo.address.remote.endpoint.toStreets
import ua.com.garralor.valsarex.repo.checkout.Address

class AddressRemoteStorage(private val retrofiter: Retrofiter) {

    /**
     * Only the id of the created address is kept from the response.
     */
    suspend fun addAddress(address: Address, profile: Profile): Result<Int, ApiError> {
        val result = endpoints.addAddress(address.toAddAddressRequest(profile))
        return result.map { it.id }
    }

    /**
     * No mapping happens here, so the caller gets the endpoint's own result type.
     */
    suspend fun deleteAddress(addressId: Int) = endpoints.deleteAddress(addressId)

    suspend fun getAddresses(): Result<List<Address>, ApiError> {
        val result = endpoints.getAddresses()
        return result.map { it.toAddresses() }
    }

    /**
     * Each of the three street searches returns results in the same shape through toStreets, so
     * they differ only in which endpoint they call.
     */
    suspend fun getMeestStreets(cityId: Int, query: String): Result<List<Address.Street>, ApiError> {
        val result = endpoints.getMeestStreets(cityId, query)
        return result.map { it.toStreets() }
    }

    suspend fun getNovaStreets(cityId: Int, query: String): Result<List<Address.Street>, ApiError> {
        val result = endpoints.getNovaStreets(cityId, query)
        return result.map { it.toStreets() }
    }

    suspend fun getUkrStreets(cityId: Int, query: String): Result<List<Address.Street>, ApiError> {
        val result = endpoints.getUkrStreets(cityId, query)
        return result.map { it.toStreets() }
    }

    /**
     * Unlike addAddress, the profile may be null here, and it is passed to toPutAddressRequest as
     * is.
     */
    suspend fun saveAddress(address: Address, profile: Profile?) =
        endpoints.putAddress(address.toPutAddressRequest(profile))

    suspend fun updateAddress(updater: AddressUpdater) =
        endpoints.putAddress(updater.toPutAddressRequest())

    /**
     * With lazy, the first call to any method builds the interface, and every later call reuses
     * it.
     */
    private val endpoints: AddressEndpoints by lazy {
        retrofiter.create("", AddressEndpoints::class.java)
    }
}
