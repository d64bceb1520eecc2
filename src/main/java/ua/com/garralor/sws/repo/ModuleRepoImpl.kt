package ua.com.garralor.sws.repo

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import com.github.michaelbull.result.onSuccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.sws.repo.local.LocalStorage
import ua.com.garralor.sws.repo.remote.RemoteStorage

/**
 * The session token, name and phone live in the module's preferences; a 401 ends the session.
 */
internal class ModuleRepoImpl(
    private val remoteStorage: RemoteStorage,
    private val localStorage: LocalStorage,
) : ModuleRepo {

    /** The phone of a change waiting for its SMS code. */
    private var newPhone: String? = null

    override val phoneFlow: Flow<String> = localStorage.phoneFlow.map { it.orEmpty() }
    override val nameFlow: Flow<String> = localStorage.nameFlow.map { it.orEmpty() }
    override val unauthorizedFlow: Flow<Unit> = remoteStorage.unauthorizedFlow.onEach { localStorage.token = null }

    override suspend fun isAuthorized(): Boolean = !localStorage.token.isNullOrEmpty()

    override suspend fun sendCode(phone: String, name: String): Result<Unit, ApiError> =
        remoteStorage.sendCode(phone, name).onSuccess { localStorage.setName(name) }

    override suspend fun auth(code: String, phone: String): Result<Unit, ApiError> =
        remoteStorage.auth(phone, code).map { token ->
            localStorage.token = token
            localStorage.setPhone(phone)
        }

    override suspend fun getEnterQr(): Result<Qr, ApiError> = remoteStorage.getEnterQr()

    override suspend fun getExitQr(): Result<Qr, ApiError> = remoteStorage.getExitQr()

    override suspend fun setName(name: String): Result<Unit, ApiError> =
        remoteStorage.setName(name).onSuccess { localStorage.setName(name) }

    override suspend fun setPhone(phone: String): Result<Unit, ApiError> =
        remoteStorage.setPhone(phone).onSuccess { newPhone = phone }

    override suspend fun confirmSetPhone(smsCode: String): Result<Unit, ApiError> =
        remoteStorage.confirmSetPhone(smsCode).onSuccess { newPhone?.let(localStorage::setPhone) }
}
