/*
 * Describes a failure with a primary code, an optional server code, messages and headers. The
 * server code defaults to -1 and the messages default to empty strings.
 */
package ua.com.garralor.common.sdk

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ErrorData(
    @SerializedName("code")
    var code: Int,
    @SerializedName("serverCode") var serverCode: Int = -1,
    @SerializedName("devMessage") var devMessage: String = "",
    @SerializedName("errorMessage") var errorMessage: String = "",
    @Expose var headers: Map<String, String>? = null
) {
    /**
     * Written by hand because an open class gets no generated copy. It changes only errorMessage,
     * and the new instance shares the same headers map reference.
     */
    fun copy(errorMessage: String = this.errorMessage) = ErrorData(
        code,
        serverCode,
        devMessage,
        errorMessage,
        headers
    )

    override fun toString(): String {
        return "ErrorData{" +
                "code=" + code +
                ", serverCode=" + serverCode +
                ", devMessage=" + devMessage +
                ", errorMessage=" + errorMessage +
                ", headers=" + headers +
                '}'
    }

    /**
     * The codes 1024, 1025 and 1604 lie above the HTTP status range; the other codes match HTTP
     * status values.
     */
    companion object {
        const val UNAUTHORIZED = 401
        const val BAD_REQUEST = 400
        const val SERVICE_ERROR = 500
        const val NO_INTERNET_CONNECTION = 1025
        const val SERVICE_UNAVAILABLE = 503
        const val UNKNOWN_ERROR = 1024
        const val DEVICE_CHECK_ERROR = 1604
    }
}
