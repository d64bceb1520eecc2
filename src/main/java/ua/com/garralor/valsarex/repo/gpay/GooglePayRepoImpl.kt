/*
 * Forwards both repository calls unchanged to GooglePayRemoteStorage, so config, confirmation
 * results and ApiError failures come straight from the remote layer.
 */
package ua.com.garralor.valsarex.repo.gpay

import com.github.michaelbull.result.Result
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.repo.gpay.remote.GooglePayRemoteStorage

internal class GooglePayRepoImpl(
    private val remoteStorage: GooglePayRemoteStorage
) : GooglePayRepo {

    override suspend fun getConfig(): Result<GooglePayConfig, ApiError> = remoteStorage.getGooglePayConfig()

    override suspend fun confirmPayment(orderId: String, paymentData: String): Result<GooglePayResult, ApiError> =
        remoteStorage.confirmPayment(orderId, paymentData)
}
