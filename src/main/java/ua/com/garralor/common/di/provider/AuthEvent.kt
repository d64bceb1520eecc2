/*
 * Models authorization changes; the unauthorized case carries separate redirect and logout flags.
 */
package ua.com.garralor.common.di.provider

sealed class AuthEvent {
    data object Authorized : AuthEvent()
    data class Unauthorized(val redirect: Boolean, val logout: Boolean) : AuthEvent()
}
