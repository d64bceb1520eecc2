package ua.com.garralor.credit.repo.remote

import com.github.michaelbull.result.Result
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.network.gson
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.credit.repo.CreditApplication

class CreditRemoteStorage(private val retrofiter: Retrofiter) {

    /**
     * Built lazily so the Retrofit service is made on first send, not when the storage is
     * constructed.
     */
    private val serverApi: CreditServerApi by lazy {
        // The "credit" prefix is passed with the interface, and the endpoint path is relative to
        // it.
        retrofiter.gson().create("credit", CreditServerApi::class.java)
    }

    suspend fun sendCreditApplication(application: CreditApplication)
        : Result<Unit, ApiError> {
        return serverApi.sendCreditApplication(application.toCreditApplicationRequest())
    }
}
