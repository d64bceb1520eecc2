/*
 * Fetches the Google Pay settings and confirms paid orders through the shop's server API, then
 * maps the responses to the app's types. Both calls share one lazily built API, and when it is
 * null each call returns an unknown error instead.
 */
package ua.com.garralor.valsarex.repo.gpay.remote

import api.result.unknownError
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.gpay.GooglePayConfig
import ua.com.garralor.valsarex.repo.gpay.GooglePayResult
import ua.com.garralor.valsarex.repo.shop.ShopRepo

class GooglePayRemoteStorage(private val shopRepo: ShopRepo) {
    /**
     * The API is built on first use under the mobilepayment/v1 path, and lazy keeps a null result,
     * so creation is not retried.
     */
    private val serverApi: GooglePayServerApi? by lazy {
        shopRepo.activeAuthRetrofiter.create(
            "mobilepayment/v1", GooglePayServerApi::class.java
        )
    }

    suspend fun getGooglePayConfig(): Result<GooglePayConfig, ApiError> =
        serverApi?.getConfig()?.map { it.toGooglePayConfig() } ?: unknownError("Google Pay is not available")

    suspend fun confirmPayment(orderId: String, paymentData: String): Result<GooglePayResult, ApiError> =
        serverApi?.confirm(GooglePayConfirmRequest(orderId, paymentData))?.map { it.toGooglePayResult() }
            ?: unknownError("Google Pay is not available")
}
