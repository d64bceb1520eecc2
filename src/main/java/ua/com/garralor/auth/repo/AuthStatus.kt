/*
 * Lists the outcomes a social sign-in result can report; SUCCESS is the only one.
 */
package ua.com.garralor.auth.repo

enum class AuthStatus { SUCCESS }
