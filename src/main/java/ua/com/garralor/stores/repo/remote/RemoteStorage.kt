/*
 * Fetches categories and cities with stores from the store API and maps each successful response
 * into a Hashed domain value that carries the server's hash. Errors pass through unchanged as
 * ApiError.
 */
package ua.com.garralor.stores.repo.remote

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.Hashed
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.stores.repo.City
import ua.com.garralor.stores.repo.SystemCategories

class RemoteStorage(private val retrofiter: Retrofiter) {

    /**
     * Lazy, so the Retrofit service is built only on first use, under the "store/api/v1" path.
     */
    private val serverApi: ServerApi by lazy { retrofiter.create("store/api/v1", ServerApi::class.java) }

    suspend fun getCategories(hash: String?): Result<Hashed<SystemCategories>, ApiError> =
        serverApi.getCategories(hash).map { Hashed(it.hash, it.toSystemCategories()) }

    suspend fun getCitiesAndStores(hash: String?): Result<Hashed<List<City>>, ApiError> =
        serverApi.getCitiesAndStores(hash).map { Hashed(it.hash, it.cities?.toCities() ?: emptyList()) }
}
