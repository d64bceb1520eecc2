package ua.com.garralor.barcodescanner.repo.remote.endpoint

import com.github.michaelbull.result.Result
import retrofit2.http.GET
import retrofit2.http.Query
import ua.com.garralor.common.sdk.datasource.network.ApiError

/**
 * Price checker: a product by its barcode with its price in the given store.
 */
interface Endpoints {
    @GET("product/")
    suspend fun getProductInfo(
        @Query("barcode") barcode: String,
        @Query("store_id") storeId: Int?,
    ): Result<ProductInfoResponse, ApiError>
}
