/*
 * Success case holding a non-null payload, serialized under the name data.
 */
package ua.com.garralor.common.sdk

import com.google.gson.annotations.SerializedName

data class DataResponse<T : Any>(@SerializedName("data") var data: T) : BaseResponse<T>()
