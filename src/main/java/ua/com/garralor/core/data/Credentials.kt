/*
 * Holds a client id and secret together as one immutable value.
 */
package ua.com.garralor.core.data

data class Credentials(val clientId: String, val clientSecret: String)
