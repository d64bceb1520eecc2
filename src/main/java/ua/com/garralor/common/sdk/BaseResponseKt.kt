/*
 * Gives responses chained callback handling and fold-style handling, and turns network Results
 * into responses. An Ok with a non-null value becomes DataResponse, an Ok with null becomes
 * EmptyResponse, and an Err's ApiError is mapped to ErrorData inside ErrorResponse. Each on*
 * helper returns the same response, so the calls can be chained.
 */
package ua.com.garralor.common.sdk

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result

import ua.com.garralor.common.sdk.datasource.network.ApiError

/**
 * Runs for both success kinds: with the payload for data and with null for empty; errors skip it.
 */
fun <T : Any> BaseResponse<T>.onSuccess(block: (T?) -> Unit): BaseResponse<T> =
    apply {
        (this as? DataResponse<T>)?.let {
            block(it.data)
        }
        (this as? EmptyResponse<T>)?.let {
            block(null)
        }
    }

/**
 * Unlike onSuccess, this skips empty responses, because getDataOrNull yields null for them.
 */
fun <T : Any> BaseResponse<T>.onData(block: (T) -> Unit): BaseResponse<T> =
    apply { this.getDataOrNull()?.let(block) }

fun <T : Any> BaseResponse<T>.onEmpty(block: () -> Unit): BaseResponse<T> =
    apply {
        (this as? EmptyResponse<T>)?.let {
            block()
        }
    }

fun <T : Any> BaseResponse<T>.onError(block: (ErrorData) -> Unit): BaseResponse<T> =
    apply { (this as? ErrorResponse<T>)?.let { block(it.error) } }

/**
 * Empty responses reach onSuccess as null, so that branch must accept null.
 */
fun <T : Any, R> BaseResponse<T>.fold(
    onSuccess: (T?) -> R,
    onError: (ErrorData) -> R
) : R = when (this) {
    is ErrorResponse -> onError(error)
    is DataResponse -> onSuccess(data)
    is EmptyResponse -> onSuccess(null)
}

fun <T : Any> BaseResponse<T>.getDataOrNull() = (this as? DataResponse<T>)?.data

fun <T : Any> Result<T?, ApiError>.toBaseResponse() : BaseResponse<T> = when (this) {
    is Ok -> value?.let { DataResponse(it) } ?: EmptyResponse()
    is Err -> ErrorResponse(error.toErrorData())
}

/**
 * Network-level failures get the local codes 1025, 503 or 1024 and use localizedMessage as their
 * message. Server responses keep their HTTP and server codes, and a missing devMessage becomes an
 * empty string.
 */
fun ApiError.toErrorData() = when (this) {
    is ApiError.Response -> ErrorData(
        code = httpCode,
        serverCode = serverCode,
        devMessage = devMessage ?: "",
        errorMessage = errorMessage,
        headers = headers.toMap()
    )
    is ApiError.NoInternet -> ErrorData(
        code = ErrorData.NO_INTERNET_CONNECTION,
        errorMessage = localizedMessage
    )
    is ApiError.ServiceUnavailable -> ErrorData(
        code = ErrorData.SERVICE_UNAVAILABLE,
        errorMessage = localizedMessage
    )
    is ApiError.Unknown -> ErrorData(
        code = ErrorData.UNKNOWN_ERROR,
        errorMessage = localizedMessage
    )
}
