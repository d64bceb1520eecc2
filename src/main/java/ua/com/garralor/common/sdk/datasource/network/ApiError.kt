package ua.com.garralor.common.sdk.datasource.network

import okhttp3.Headers

/**
 * A failed API call. Its message is the text the user may see.
 */
sealed class ApiError(message: String, cause: Throwable? = null) : LocalizedError(message, cause) {

    /** The server answered with an HTTP error; [serverCode] and the texts come from its error body. */
    class Response(
        val httpCode: Int,
        val serverCode: Int,
        val devMessage: String? = null,
        val errorMessage: String = "",
        val headers: Headers = emptyHeaders,
    ) : ApiError(errorMessage)

    class NoInternet(message: String) : ApiError(message)

    class ServiceUnavailable(message: String) : ApiError(message)

    class Unknown(message: String, val errorCode: String? = null, throwable: Throwable? = null) :
        ApiError(message, throwable)
}
