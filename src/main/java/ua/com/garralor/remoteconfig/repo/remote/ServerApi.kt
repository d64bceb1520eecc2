/*
 * Retrofit interface declaring two POST endpoints, each taking its request object as the body and
 * returning a Result of the decoded response or ApiError.
 */
package ua.com.garralor.remoteconfig.repo.remote

import com.github.michaelbull.result.Result

import retrofit2.http.Body
import retrofit2.http.POST

import ua.com.garralor.common.sdk.datasource.network.ApiError

internal interface ServerApi {
    @POST("other/api/v1/version/")
    suspend fun getMinVersionCode(
        @Body params: MinVersionCodeRequest
    ): Result<CurrentCodeNumberResponse, ApiError>


    @POST("remoteconfig/api/v1/get/")
    suspend fun getModuleLocalizations(
        @Body request: ModulesLocalizationsRequest,
    ): Result<List<ModuleLocalizationResponse>, ApiError>
}
