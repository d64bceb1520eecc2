package ua.com.garralor.profile.repo

import com.github.michaelbull.result.Result
import org.koin.core.Koin
import ua.com.garralor.common.di.provider.SetPhoneRepo
import ua.com.garralor.common.sdk.datasource.network.ApiError

/**
 * Changes the signed-in user's phone through the profile's own endpoints.
 */
object SetPhoneRepoImpl : SetPhoneRepo {
    private fun readResolve(): Any = SetPhoneRepoImpl

    override suspend fun setPhone(koin: Koin, phone: String): Result<Boolean, ApiError> =
        koin.get<ModuleRepo>().verifyPhone(phone)

    override suspend fun confirmSetPhone(koin: Koin, phone: String, code: String): Result<Unit, ApiError> =
        koin.get<ModuleRepo>().confirmSmsCode(code, phone)
}
