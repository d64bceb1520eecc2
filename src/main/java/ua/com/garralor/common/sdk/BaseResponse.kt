/*
 * Sealed root of response results; fold's exhaustive when covers its data, empty and error
 * subclasses.
 */
package ua.com.garralor.common.sdk

sealed class BaseResponse<T>
