/*
 * Describes an error body whose fields are read from under the "error" key.
 */
package ua.com.garralor.common.sdk.datasource.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class ErrorResponse(
    @SerialName("error")
    var data: Data,
) {
    @Serializable
    internal data class Data(
        var code: Int,
        var serverCode: Int = -1,
        var devMessage: String = "",
        var errorMessage: String = "",
    )
}
