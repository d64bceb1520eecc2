/*
 * Implements the repository by handing each application to the remote storage, which maps it to a
 * request and posts it; that Result is returned unchanged.
 */
package ua.com.garralor.credit.repo

import com.github.michaelbull.result.Result
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.credit.repo.remote.CreditRemoteStorage

class ModuleRepoImpl(
    private val remoteStorage: CreditRemoteStorage
) : ModuleRepo {

    override suspend fun sendCreditApplication(application: CreditApplication)
        : Result<Unit, ApiError> {
        return remoteStorage.sendCreditApplication(application)
    }
}
