package ua.com.garralor.valsarex.repo.gpay

import com.github.michaelbull.result.Result
import ua.com.garralor.common.sdk.datasource.network.ApiError

/**
 * Google Pay settings and payment confirmation; GooglePayRepoImpl asks the remote storage.
 */
interface GooglePayRepo {
    suspend fun getConfig(): Result<GooglePayConfig, ApiError>

    suspend fun confirmPayment(orderId: String, paymentData: String): Result<GooglePayResult, ApiError>
}
