/*
 * Declares the Retrofit endpoint that fetches the open-up payload. It returns either the parsed
 * response or an ApiError as a Result instead of throwing.
 */
package ua.com.garralor.main.repo.remote

import com.github.michaelbull.result.Result

import retrofit2.http.GET
import retrofit2.http.Query

import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.main.repo.remote.endpoint.OpenUpResponse

interface ServerApi {
   @GET("openup/api/v1/get")
   suspend fun getOpenUp(@Query("platform") platform: String = "android"): Result<OpenUpResponse, ApiError>
}
