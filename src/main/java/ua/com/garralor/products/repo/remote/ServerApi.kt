/*
 * Declares suspending Retrofit GET endpoints whose outcome arrives as a Result of either a
 * response body or an ApiError; both send an optional hash query parameter.
 */
package ua.com.garralor.products.repo.remote

import com.github.michaelbull.result.Result

import retrofit2.http.GET
import retrofit2.http.Query

import ua.com.garralor.common.sdk.datasource.network.ApiError

interface ServerApi {

    @GET("keywords/api/v1/get/")
    suspend fun getKeywords(
        @Query("hash") hash: String?,
    ): Result<GetKeywordsResponse, ApiError>

    /**
     * Unlike getKeywords, this call also sends the store id as the store query parameter.
     */
    @GET("zone/api/v1/coordinates/")
    suspend fun getSections(
        @Query("hash") hash: String?,
        @Query("store") storeId: Int,
    ): Result<SectionsResponse, ApiError>
}
