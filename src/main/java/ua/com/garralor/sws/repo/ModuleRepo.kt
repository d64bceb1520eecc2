/*
 * Declares the contract the view models use for sign-in, enter and exit QR codes, and name and
 * phone changes, with failures returned as ApiError inside a Result.
 */
package ua.com.garralor.sws.repo

import com.github.michaelbull.result.Result
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.common.sdk.datasource.network.ApiError

interface ModuleRepo {
    val phoneFlow: Flow<String>
    val nameFlow: Flow<String>
    /**
     * Emits Unit, so each emission is itself the signal and carries no data.
     */
    val unauthorizedFlow: Flow<Unit>

    suspend fun isAuthorized(): Boolean

    suspend fun sendCode(phone: String, name: String): Result<Unit, ApiError>
    suspend fun auth(code: String, phone: String): Result<Unit, ApiError>

    suspend fun getEnterQr(): Result<Qr, ApiError>
    suspend fun getExitQr(): Result<Qr, ApiError>

    suspend fun setName(name: String): Result<Unit, ApiError>
    suspend fun setPhone(phone: String): Result<Unit, ApiError>
    suspend fun confirmSetPhone(smsCode: String): Result<Unit, ApiError>
}
