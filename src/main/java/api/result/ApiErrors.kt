package api.result

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Result
import ua.com.garralor.common.sdk.datasource.network.ApiError

/**
 * This builds failures typed as Result<Nothing, ApiError>, so they fit any success type.
 */
object ApiErrors {
    fun unknownError(
        message: String,
        errorCode: String? = null,
        cause: Throwable? = null
    ): Result<Nothing, ApiError> {
        return Err(ApiError.Unknown(message, errorCode, cause))
    }
}
