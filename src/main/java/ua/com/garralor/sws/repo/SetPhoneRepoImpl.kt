package ua.com.garralor.sws.repo

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import org.koin.core.Koin
import ua.com.garralor.common.di.provider.SetPhoneRepo
import ua.com.garralor.common.sdk.datasource.network.ApiError

/**
 * Changes the self-service store customer's phone through the sws endpoints; a code always follows.
 */
object SetPhoneRepoImpl : SetPhoneRepo {
    private fun readResolve(): Any = SetPhoneRepoImpl

    override suspend fun setPhone(koin: Koin, phone: String): Result<Boolean, ApiError> =
        koin.get<ModuleRepo>().setPhone(phone).map { true }

    override suspend fun confirmSetPhone(koin: Koin, phone: String, code: String): Result<Unit, ApiError> =
        koin.get<ModuleRepo>().confirmSetPhone(code)
}
