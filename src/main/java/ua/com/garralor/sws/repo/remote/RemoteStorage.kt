/*
 * Wraps the selfstore server API in an OkHttp client that adds the stored token to requests and
 * reports 401 replies. Each public suspend call builds its request body, calls the lazily created
 * API and maps the result for callers. The token is read from LocalStorage on each request, so a
 * token stored after auth applies to later calls without rebuilding anything.
 */
package ua.com.garralor.sws.repo.remote

import com.github.michaelbull.result.Result
import com.github.michaelbull.result.map
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.sws.repo.Qr
import ua.com.garralor.sws.repo.local.LocalStorage

class RemoteStorage(
    commonRetrofiter: Retrofiter,
    private val localStorage: LocalStorage,
) {

    /**
     * Hands configureOkHttp to the shared Retrofiter so this client gets both interceptors below.
     */
    private val retrofiter = commonRetrofiter.prepend(client = ::configureOkHttp)
    /**
     * Lazy, so the API is created on first use rather than at construction.
     */
    private val serverApi by lazy { createServerApi() }

    /**
     * With one buffer slot and DROP_OLDEST, tryEmit never fails or suspends inside the
     * interceptor, and a burst of 401s keeps only the newest signal.
     */
    val unauthorizedFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private fun configureOkHttp(builder: OkHttpClient.Builder) {
        builder.addInterceptor(object: Interceptor {

            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                val token = localStorage.token
                // A request that already has an Authorization header is left as is, and a null or
                // empty token sends it without one.
                val resultRequest = if (request.header(HEADER_AUTH) != null || token.isNullOrEmpty()) {
                    request
                } else {
                    // The raw token becomes the header value with no prefix.
                    request.newBuilder().addHeader(HEADER_AUTH, token).build()
                }
                return chain.proceed(resultRequest)
            }
        })
        builder.addInterceptor(object: Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val response = chain.proceed(chain.request())
                // Signals any 401 but still returns the response, so the caller gets the error
                // too.
                if (response.code == 401) {
                    unauthorizedFlow.tryEmit(Unit)
                }
                return response
            }
        })
    }

    private fun createServerApi(): ServerApi {
        return retrofiter.create("selfstore", ServerApi::class.java)
    }

    suspend fun auth(login: String, password: String): Result<String?, ApiError> {
        // On success the result is the response token, which may be null.
        return serverApi.auth(AuthRequest(login, password)).map { it.token }
    }

    suspend fun confirmSetPhone(code: String): Result<Unit, ApiError> {
        return serverApi.confirmSetPhone(ConfirmSetPhoneRequest(code))
    }

    suspend fun getEnterQr(): Result<Qr, ApiError> {
        return serverApi.getEnterQr().map { Qr(it.code, 59000) }
    }

    suspend fun getExitQr(): Result<Qr, ApiError> {
        return serverApi.getExitQr().map { Qr(it.code, 59000) }
    }

    suspend fun sendCode(phone: String, type: String): Result<Unit, ApiError> {
        return serverApi.sendCode(AuthCodeRequest(phone, type))
    }

    suspend fun setName(name: String): Result<Unit, ApiError> {
        return serverApi.setName(SetNameRequest(name))
    }

    suspend fun setPhone(phone: String): Result<Unit, ApiError> {
        return serverApi.setPhone(SetPhoneRequest(phone))
    }

    private companion object {
        const val HEADER_AUTH = "Authorization"
    }
}
