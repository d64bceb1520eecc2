/*
 * Declares Retrofit suspend calls that fetch all banners or one category's banners, each sending a
 * hash and returning either the decoded reply or an ApiError wrapped in a Result.
 */
package ua.com.garralor.valsarex.repo.banners.remote

import com.github.michaelbull.result.Result
import retrofit2.http.GET
import retrofit2.http.Query
import ua.com.garralor.common.sdk.datasource.network.ApiError

const val BANNERS_BASE_URL = "banners/v1"

interface BannersServerApi {
    @GET("$BANNERS_BASE_URL/getbanners")
    suspend fun getBanners(@Query("hash") hash: String?): Result<BannersResponseWithHash, ApiError>

    /**
     * Retrofit leaves a null categoryId or hash out of the query string.
     */
    @GET("$BANNERS_BASE_URL/getbannerscategory")
    suspend fun getCategoryBanners(
            @Query("categoryId") categoryId: Int?,
            @Query("hash") hash: String?,
    ): Result<BannersResponseWithHash, ApiError>
}
