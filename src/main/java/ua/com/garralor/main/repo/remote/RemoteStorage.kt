package ua.com.garralor.main.repo.remote

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.main.repo.OpenUp
import ua.com.garralor.main.repo.remote.endpoint.OpenUpResponse

class RemoteStorage(retrofiter: Retrofiter) {
    private val serverApi: ServerApi by lazy { retrofiter.create("", ServerApi::class.java) }

    suspend fun getOpenUp(): Result<OpenUp, ApiError> = serverApi.getOpenUp().map(OpenUpResponse::toOpenUp)
}
