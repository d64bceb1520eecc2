/*
 * Failure case, wrapping ErrorData under the serialized name error.
 */
package ua.com.garralor.common.sdk

import com.google.gson.annotations.SerializedName

data class ErrorResponse<T>(@SerializedName("error") var error: ErrorData) : BaseResponse<T>()
