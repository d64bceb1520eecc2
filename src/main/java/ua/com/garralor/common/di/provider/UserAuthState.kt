/*
 * Closed set of auth states; NotAuthorized carries a redirect flag.
 */
package ua.com.garralor.common.di.provider

sealed class UserAuthState {
    data class NotAuthorized(val redirect: Boolean) : UserAuthState()
    object Authorized : UserAuthState()
}
