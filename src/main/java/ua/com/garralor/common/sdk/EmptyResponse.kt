/*
 * Success case with no payload; onSuccess and fold pass null for it.
 */
package ua.com.garralor.common.sdk

class EmptyResponse<T> : BaseResponse<T>()
