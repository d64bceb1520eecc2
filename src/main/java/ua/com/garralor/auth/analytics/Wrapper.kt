package ua.com.garralor.auth.analytics

/**
 * A given value, possibly null, as opposed to a parameter that was not given (a null Wrapper).
 */
data class Wrapper<T>(val value: T)
