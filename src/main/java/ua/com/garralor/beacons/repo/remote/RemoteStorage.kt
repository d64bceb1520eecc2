/*
 * Wraps the Retrofit-built ServerApi under the beacons/api/v1/ path, mapping successful responses
 * into repository models while ApiError failures pass through unchanged.
 */
package ua.com.garralor.beacons.repo.remote

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import ua.com.garralor.beacons.repo.AllData
import ua.com.garralor.beacons.repo.StoresStatuses
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.Hashed
import ua.com.garralor.common.sdk.datasource.network.ApiError

internal class RemoteStorage(private val retrofiter: Retrofiter) {
    /**
     * Created on first use, so constructing RemoteStorage makes no Retrofiter call.
     */
    private val serverApi: ServerApi by lazy {
        retrofiter.create(
            "beacons/api/v1/",
            ServerApi::class.java
        )
    }

    // Yields Ok(null) when the response carries no data or no hash.
    suspend fun getAllData(
        storeId: Int,
        hash: String?
    ): Result<Hashed<AllData>?, ApiError> {
        return serverApi.getAllData(storeId, hash).map {
            val data = it.data?.toAllData()
            // Data and hash are required together; a body carrying only one of them is treated
            // like an empty one.
            if (data != null && it.hash != null) {
                Hashed(it.hash, data)
            } else {
                null
            }
        }
    }

    suspend fun getStoresStatuses(hash: String?): Result<StoresStatuses, ApiError> {
        // Unlike getAllData, the body is always converted, with no null check.
        return serverApi.getStoresStatuses(hash)
            .map { it.toStoresStatuses() }
    }
}
