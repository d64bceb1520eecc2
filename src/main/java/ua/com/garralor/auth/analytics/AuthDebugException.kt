/*
 * Declares a private exception type carrying a message and optional cause.
 */
package ua.com.garralor.auth.analytics

private class AuthDebugException(message: String, cause: Throwable?) : Exception(message, cause)
