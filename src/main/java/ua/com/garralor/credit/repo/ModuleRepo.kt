/*
 * Defines the repository contract for submitting a credit application, returning success or an
 * ApiError.
 */
package ua.com.garralor.credit.repo

import com.github.michaelbull.result.Result
import ua.com.garralor.common.sdk.datasource.network.ApiError

interface ModuleRepo {

    suspend fun sendCreditApplication(application: CreditApplication): Result<Unit, ApiError>
}
