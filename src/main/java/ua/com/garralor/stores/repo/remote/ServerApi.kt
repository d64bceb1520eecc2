/*
 * Declares the Retrofit endpoints for categories and stores, each taking an optional hash query
 * parameter. Retrofit leaves out a null query value.
 */
package ua.com.garralor.stores.repo.remote

import com.github.michaelbull.result.Result
import retrofit2.http.GET
import retrofit2.http.Query
import ua.com.garralor.common.sdk.datasource.network.ApiError

interface ServerApi {

    @GET("categories")
    suspend fun getCategories(@Query("hash") hash: String?): Result<GetSystemCategoriesResponse, ApiError>

    @GET("stores/")
    suspend fun getCitiesAndStores(@Query("hash") hash: String?): Result<CityAndStoresResponse, ApiError>

}
