package ua.com.garralor.common.sdk.datasource.network

import android.content.res.Resources
import android.os.Bundle
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import kotlinx.serialization.json.Json
import ua.com.garralor.cloudservices.analytics.Analytics
import ua.com.garralor.common.R
import ua.com.garralor.common.network.Connectivity
import java.io.IOException

/**
 * Turns what Retrofit gives back (a response or a thrown error) into a Result: a 2xx is Ok (with
 * Unit for an empty body), 503 is ServiceUnavailable, another HTTP error is Response with the
 * codes and texts of its `{"error": {...}}` body, an I/O failure while offline is NoInternet,
 * anything else Unknown.
 */
class ApiResultResolver(
    private val analytics: Analytics,
    private val connectivity: Connectivity,
    private val resources: Resources,
) {
    private val json = Json { ignoreUnknownKeys = true }

    @Suppress("UNCHECKED_CAST")
    fun <T> resolve(response: retrofit2.Response<T>, unitBody: Boolean): Result<T, ApiError> {
        if (response.isSuccessful) {
            val body = response.body()
            return when {
                body != null -> Ok(body)
                unitBody -> Ok(Unit as T)
                else -> Err(ApiError.Unknown("Empty response body", response.code().toString()))
            }
        }
        val code = response.code()
        if (code == 503) return Err(ApiError.ServiceUnavailable(resources.getString(R.string.service_unavailable_error)))
        val data = response.errorBody()?.string()
            ?.let { runCatching { json.decodeFromString(ErrorResponse.serializer(), it).data }.getOrNull() }
        val error = ApiError.Response(
            httpCode = code,
            serverCode = data?.serverCode ?: -1,
            devMessage = data?.devMessage,
            errorMessage = data?.errorMessage.orEmpty(),
            headers = response.headers(),
        )
        analytics.sendEvent("api_error", Bundle().apply {
            putString("url", response.raw().request.url.encodedPath)
            putInt("httpCode", code)
            putInt("serverCode", error.serverCode)
        })
        return Err(error)
    }

    fun <T> resolve(throwable: Throwable): Result<T, ApiError> = Err(
        when {
            throwable is ApiError -> throwable
            throwable is IOException && connectivity.isOffline() ->
                ApiError.NoInternet(resources.getString(R.string.no_internet_error))
            else -> ApiError.Unknown(throwable.getLocalizedMessageOrUnknown(), throwable = throwable)
        }
    )
}
