/*
 * Declares the Retrofit endpoint that posts a credit application request.
 */
package ua.com.garralor.credit.repo.remote

import com.github.michaelbull.result.Result
import retrofit2.http.Body
import retrofit2.http.POST
import ua.com.garralor.common.sdk.datasource.network.ApiError

internal interface CreditServerApi {

    /**
     * The path has no leading slash, so Retrofit resolves it relative to the base URL.
     */
    @POST("api/v1/application/")
    suspend fun sendCreditApplication(@Body request: CreditApplicationRequest)
        : Result<Unit, ApiError>
}
