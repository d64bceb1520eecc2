package ua.com.garralor.remoteconfig.repo.remote

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map

import ua.tortevio.core.data.Credentials
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.remoteconfig.repo.ModuleLocalization

class RemoteStorage(
    private val retrofiter: Retrofiter
) {
    /**
     * Built on first use with an empty base path, so endpoint paths are taken as given.
     */
    private val serverApi by lazy { retrofiter.create("", ServerApi::class.java) }

    suspend fun getMinVersionCode(credentials: Credentials): Result<Int, ApiError> {
        val requestParams = MinVersionCodeRequest(
            clientId = credentials.clientId,
            platform = "android"
        )
        // A missing or non-numeric versionCode becomes 0 instead of an error, e.g. "12a" yields 0.
        return serverApi.getMinVersionCode(params = requestParams)
            .map { it.versionCode?.toIntOrNull() ?: 0 }
    }

    suspend fun getModuleLocalizations(
        moduleLocalizationHashes: Map<AppModuleKey, String>
    ): Result<List<ModuleLocalization>, ApiError> {
        // Server errors stay in the Result untouched.
        return serverApi.getModuleLocalizations(
            ModuleLocalizationsRequest(moduleLocalizationHashes)
        ).map { it.toModuleLocalizations() }
    }
}
