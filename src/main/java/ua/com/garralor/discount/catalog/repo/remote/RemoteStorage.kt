/*
 * Fetches catalogs and discounts from the remote API and maps each successful reply into models,
 * passing ApiError failures through unchanged.
 */
package ua.com.garralor.discount.catalog.repo.remote

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map

import ua.com.garralor.common.extension.getCurrentTimestamp
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.discount.catalog.repo.CatalogsData
import ua.com.garralor.discount.repo.discount.Discounts

class RemoteStorage(
    private val retrofiter: Retrofiter,
) {

    /**
     * Built on first use under the catalogs/api/v1 base path, so the Retrofiter is not called
     * until a request runs.
     */
    private val endpoints by lazy {
        retrofiter.create("catalogs/api/v1", Endpoints::class.java)
    }

    /**
     * Stamps the catalogs with the time the reply is mapped, one value shared by all of them.
     */
    suspend fun getCatalogs(
        storeId: Int,
        hash: String?,
    ): Result<CatalogsData, ApiError> = endpoints.getCatalogs(
        storeId = storeId,
        hash = hash,
    ).map { it.toCatalogData(getCurrentTimestamp()) }

    suspend fun getDiscounts(
        storeId: Int,
        catalogId: Int,
        hash: String?,
    ): Result<Discounts, ApiError> {
        return endpoints.getDiscounts(
            storeId = storeId,
            catalogId = catalogId,
            hash = hash,
        ).map { it.toDiscounts() }
    }

}
